/*
 * Modifier.background(color, shape) with a packed Color (the lesson status chips). It is the real
 * modifier, wrapped so the code can make it with new.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackgroundModifier implements Modifier {
    public final Modifier modifier;
    public final long color;
    public final Shape shape;


    public BackgroundModifier(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
        this.modifier = SettingsCalls.backgroundOf(Modifier.Companion, color, shape);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }
}

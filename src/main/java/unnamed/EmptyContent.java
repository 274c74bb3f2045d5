/*
 * The empty modifier as several files name it (EmptyContent.INSTANCE / .instance / .modifier, the start of a
 * modifier chain such as BoolUtils.padding(EmptyContent.INSTANCE, 16f)). It behaves as
 * androidx's Modifier companion: no elements, and then(other) is other, so it never stays in a
 * chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Modifier {
    public static final EmptyContent INSTANCE = new EmptyContent();
    public static final EmptyContent instance = INSTANCE;
    public static final EmptyContent modifier = INSTANCE;
    public static final EmptyContent a = INSTANCE;

    private EmptyContent() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

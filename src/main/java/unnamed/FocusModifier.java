/*
 * Modifier.onFocusChanged(callback): tells the callback each time the focus state of the element
 * it is on changes (LessonComposeUtils.applyModifier). It is the real modifier, wrapped so the code
 * can make it with new.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusModifier implements Modifier {
    public final Modifier modifier;
    public final UnaryCallback onFocusChanged;


    public FocusModifier(UnaryCallback onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
        this.modifier = FocusChangedModifierKt.onFocusChanged(Modifier.Companion, (Function1) onFocusChanged);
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

/*
 * A disposable effect kept in a composition slot (LessonComposeUtils.disposableEffect): when the
 * slot is remembered the effect runs and returns what to do on disposal, which runs when the slot
 * is forgotten (its key changed or it left the composition).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

public final class DisposableTask implements RememberObserver {
    private static final DisposableEffectScope SCOPE = new DisposableEffectScope();

    public final UnaryCallback effect;
    private DisposableEffectResult onDispose;

    public DisposableTask(UnaryCallback effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = onDispose;
        if (result != null) {
            result.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}

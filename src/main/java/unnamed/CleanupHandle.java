/*
 * What a DisposableEffect hands back to undo its work when it leaves the composition: the
 * runtime's DisposableEffectResult (dispose) under this name. DeferredAction is one.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public interface CleanupHandle extends DisposableEffectResult {
}

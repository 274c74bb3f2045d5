/*
 * The Android text input service adapter of the copied text-input code (foundation's
 * AndroidLegacyPlatformTextInputServiceAdapter): c is the request of the running session (null
 * between sessions), stylusHandwritingTrigger emits when stylus handwriting should start.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class r7 extends lc1 {
    public rc1 c;
    public MutableSharedFlow<Object> stylusHandwritingTrigger;
}

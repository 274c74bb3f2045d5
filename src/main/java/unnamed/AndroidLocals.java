/*
 * The Android composition locals under the names the copied code reads them by: LOCAL_CONTEXT is
 * compose's LocalContext.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
    /** LocalContext itself, as LessonComposeUtils consumes it. */
    public static final ProvidableCompositionLocal<Context> context = AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
}

/*
 * Composables that ChartExportUtils calls with its composer: provideLocal (CompositionLocalProvider
 * around the content; a content colour from ContentColors.local is also given to material3 as
 * LocalContentColor, so icons inside take it) and alertDialog (material3's AlertDialog with the
 * arguments the shrunk code keeps, see ChartExportCalls.alertDialog).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /** A project content block, run with the app's composer wrapper. */
    static Function2 content(Function2 block) {
        Function2<Object, Object, Object> wrapped = (composer, changed) -> block.invoke(Composer.wrap(composer), changed);
        return wrapped;
    }

    public static void provideLocal(ProvidedValue<?> value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        if (value.getCompositionLocal() == ContentColors.local) {
            long color = ((PackedColor) value.getValue()).value;
            ProvidedValue<?>[] values = {value, ChartExportCalls.contentColor(color)};
            CompositionLocalKt.CompositionLocalProvider(values, content(content), composer, changed & 0x70);
        } else {
            CompositionLocalKt.CompositionLocalProvider(value, content(content), composer, changed);
        }
    }

    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Object modifier, Function2 dismissButton, Function2 title, Function2 text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        ChartExportCalls.alertDialog(onDismiss, confirmButton, dismissButton, title, text, properties, mask, composer, 0);
    }
}

/*
 * A label beside a switch (ToolbarContent: "Формат нового текста" while the text tool is in
 * hand); toggleRow(changed, onToggle, composer, label, checked), the switch runs onToggle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleRows {
    private ToggleRows() {
    }

    public static void toggleRow(int changed, Function0 onToggle, androidx.compose.runtime.Composer composer, String label, boolean checked) {
        ToolbarCalls.toggleRow(label, checked, onToggle, composer, 0);
    }
}

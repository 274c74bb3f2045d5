/*
 * Pieces of the pen's colours and thicknesses page (ComposeScreenContent kind 1): title a section
 * heading ("Цвета", "Толщины"), stringHash the ARGB colour of a "#rrggbb" text (black when it
 * isn't one), labelOption the chosen colour's editable hex text, textButton a row that is one
 * action ("Вернуть как было"; mask bit 1 leaves it not dangerous).
 */
package unnamed;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextUtils {
    private TextUtils() {
    }

    public static void title(String text, androidx.compose.runtime.Composer composer, int changed) {
        ProfileSections.e(text, composer, changed);
    }

    public static int stringHash(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException notAColor) {
            return 0xff000000;
        }
    }

    public static void labelOption(String color, Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        SettingsCalls.colorField(color, onChange, composer, 0);
    }

    public static void textButton(String title, boolean danger, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        ProfileSections.f(title, danger, onClick, composer, changed, mask);
    }
}

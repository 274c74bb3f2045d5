/*
 * The settings screen's rows under the letters ProfileScreen calls them by (SettingsRows holds
 * them): a the user's photo, e a section heading, g a note, h a divider, c a row choosing one of
 * several options, m a row with a switch, f a row that is one action. The last int of c, m and f
 * is the mask of parameters left at their default (c and m: enabled, bit 3; f: danger, bit 1).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSections {
    private ProfileSections() {
    }

    public static void a(AppNav session, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRows.userPhoto(session, composer, 0);
    }

    public static void e(String text, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRows.sectionHeader(text, composer, 0);
    }

    public static void g(String text, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRows.sectionNote(text, composer, 0);
    }

    public static void h(int changed, androidx.compose.runtime.Composer composer) {
        SettingsRows.sectionDivider(composer, 0);
    }

    public static void c(String title, String value, List options, boolean enabled, Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsRows.optionRow(title, value, options, (mask & 8) != 0 || enabled, onSelect, composer, 0);
    }

    public static void m(String title, String subtitle, boolean checked, boolean enabled, Function1 onChange,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsRows.switchRow(title, subtitle, checked, (mask & 8) != 0 || enabled, onChange, composer, 0);
    }

    public static void f(String title, boolean danger, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        SettingsRows.actionRow(title, (mask & 2) == 0 && danger, onClick, composer, 0);
    }
}

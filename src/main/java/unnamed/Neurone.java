/*
 * Settings rows under the names ScreenLambda uses (the same rows as ProfileSections): header a
 * section heading, hint a note, actionButton a row that is one action ("Вернуть стандартный
 * набор"; mask bit 1 leaves it not dangerous).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Neurone {
    private Neurone() {
    }

    public static void header(String text, androidx.compose.runtime.Composer composer, int changed) {
        ProfileSections.e(text, composer, changed);
    }

    public static void hint(String text, androidx.compose.runtime.Composer composer, int changed) {
        ProfileSections.g(text, composer, changed);
    }

    public static void actionButton(String title, boolean danger, Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        ProfileSections.f(title, danger, onClick, composer, changed, mask);
    }
}

/*
 * material3 ListItem under its shrunk name, with the slots the code keeps: a(headline, modifier,
 * supporting, leading, trailing, overline, composer, changed, mask); null slots are left out.
 * The settings rows use it ("Кэш картинок" with its size and the clear button, "Версия").
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ef1 {
    private ef1() {
    }

    public static void a(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading, Function2 trailing,
            Function2 overline, androidx.compose.runtime.Composer composer, int changed, int mask) {
        SettingsCalls.listItem(headline, modifier, overline, supporting, leading, trailing, composer, 0);
    }
}

/*
 * material3 ListItem under the name ScreenLambda uses (the toolbar page's rows); the same as
 * ef1.a: item(headline, modifier, supporting, leading, trailing, overline, composer, changed, mask).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ListRows {
    private ListRows() {
    }

    public static void item(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading, Function2 trailing,
            Function2 overline, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ef1.a(headline, modifier, supporting, leading, trailing, overline, composer, changed, mask);
    }
}

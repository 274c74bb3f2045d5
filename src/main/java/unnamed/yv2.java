/*
 * Text field sizing of the copied text code: a is the size of a text field's default text in one
 * line (the library's computeSizeForDefaultText), an IntSize packed in a long (width in the high
 * 32 bits, height in the low 32 bits).
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class yv2 {
    /** The library's sample text for the default size: ten H's. */
    private static final String SAMPLE = "HHHHHHHHHH";

    private yv2() {
    }

    /** text is not read: the size is the one of the library's sample text in one line. */
    public static long a(TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver, vf1 text) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, fontFamilyResolver, SAMPLE, 1);
    }
}

/*
 * Where ScreenContent keeps its "Filled.KeyboardArrowUp" icon (a toolbar tool's "Выше") once it
 * has built it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class qu {
    public static ImageVector f;
    /** BoardActionRenderer's "Filled.Flag" icon (the report item), once built. */
    public static ImageVector b;
    /** BoardActionRenderer's "Filled.PlayCircle" icon ("Смотреть на доске"), once built. */
    public static ImageVector g;

    private qu() {
    }

    /** The text style panel's "AutoMirrored.Filled.FormatAlignLeft" icon, once built. */
    public static ImageVector c_2;

    /** material3 OutlinedTextField under its shrunk name, the same as InputFields.c (see there for the arguments). */
    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        InputFields.c(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, mask);
    }

    /** The value, which must not be null (Guava's checkNotNull). */
    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

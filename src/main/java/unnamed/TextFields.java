/*
 * material3 OutlinedTextField under the name ComposeScreenContent uses (see InputFields.c for the
 * arguments).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes a text field call on to InputFields.c with every argument unchanged and in the same
 * order, so each argument, and the bits in changed, changed1 and mask, mean there what they mean
 * for InputFields.c.
 */
public final class TextFields {
    private TextFields() {
    }

    /**
     * No bit is rebuilt here, so a caller must build changed, changed1 and mask for
     * InputFields.c's parameter order; moving or adding a parameter shifts which bit stands for
     * which argument.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        InputFields.c(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, mask);
    }
}

/*
 * material3 OutlinedTextField under the name ProfileScreen uses, with the arguments the code keeps:
 * c(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, interactionSource, shape, composer, changed...). Null slots are
 * left out; the text style, keyboard, line counts and shape stay material3's defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFields {
    private InputFields() {
    }

    public static void c(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        SettingsCalls.outlinedTextField(value, onValueChange, modifier, readOnly, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, singleLine, composer, 0, 0);
    }
}

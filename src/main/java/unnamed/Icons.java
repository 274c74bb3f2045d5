/*
 * Compose calls under the name ScreenContentLambda uses for them (not material's icons): textField
 * is material3 OutlinedTextField with the arguments the code keeps (see InputFields.c).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Icons {
    /** Row and column arrangements of the lesson screens (LessonComposeUtils). */
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    /** A graphics layer's default shape (a rectangle). */
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();
    /** The delete icon of a comment row and the send icon of the comment input. */
    public static final ComposableLambda deleteIcon = new ContentLambda(-1478301658, false, new LessonStaticContent((byte) 0));
    public static final ComposableLambda sendIcon = new ContentLambda(1206213845, false, new LessonStaticContent((byte) 1));
    /** The title of the comments panel's error dialog: "Ошибка". */
    public static final ComposableLambda errorIcon = new ContentLambda(-1027416541, false, new LessonStaticContent((byte) 2));

    private Icons() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        InputFields.c(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, mask);
    }

    /** Whether two packed values are the same. */
    public static boolean areLongsEqual(long first, long second) {
        return first == second;
    }
}

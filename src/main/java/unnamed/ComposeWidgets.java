/*
 * Composables that ChartExportUtils calls with its composer: provideLocal (CompositionLocalProvider
 * around the content; a content colour from ContentColors.local is also given to material3 as
 * LocalContentColor, so icons inside take it) and alertDialog (material3's AlertDialog with the
 * arguments the shrunk code keeps, see ChartExportCalls.alertDialog).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /** A project content block, run with the app's composer wrapper. */
    static Function2 content(Function2 block) {
        Function2<Object, Object, Object> wrapped = (composer, changed) -> block.invoke(Composer.wrap(composer), changed);
        return wrapped;
    }

    public static void provideLocal(ProvidedValue<?> value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        if (value.getCompositionLocal() == ContentColors.local) {
            long color = ((PackedColor) value.getValue()).value;
            ProvidedValue<?>[] values = {value, ChartExportCalls.contentColor(color)};
            CompositionLocalKt.CompositionLocalProvider(values, content(content), composer, changed & 0x70);
        } else {
            CompositionLocalKt.CompositionLocalProvider(value, content(content), composer, changed);
        }
    }

    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Object modifier, Function2 dismissButton, Function2 title, Function2 text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        ChartExportCalls.alertDialog(onDismiss, confirmButton, dismissButton, title, text, properties, mask, composer, 0);
    }

    /** The text field as LessonComposeUtils' comment input calls it (Icons.textField). */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        Icons.textField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, mask);
    }

    /**
     * The people of a lesson list (raised hands, a group's members) as (user id, name) pairs: an
     * entry is an object {userId or id, name} or a plain id; entries without an id are dropped and
     * a missing name is the id. Not an array gives an empty list.
     */
    public static List<HandRaise> toStringList(JsonElement element) {
        List<HandRaise> people = new ArrayList<>();
        JsonArray array = JsonUtils.arrayOrNull(element);
        if (array == null) {
            return people;
        }
        for (JsonElement item : array) {
            String id = JsonUtils.stringOrNull(item);
            String name = id;
            if (id == null) {
                id = JsonUtils.stringOrNull(JsonUtils.field(item, "userId"));
                if (id == null) {
                    id = JsonUtils.stringOrNull(JsonUtils.field(item, "id"));
                }
                name = JsonUtils.stringOrNull(JsonUtils.field(item, "name"));
            }
            if (id != null) {
                people.add(new HandRaise(id, name != null ? name : id));
            }
        }
        return people;
    }
}

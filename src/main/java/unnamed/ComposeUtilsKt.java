/*
 * Compose and view helpers. findLifecycleOwner finds the lifecycle owner set on a view or one of
 * its parents (androidx ViewTreeLifecycleOwner).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function2;

public class ComposeUtilsKt {
    /** Slots of forms whose texts the sample doesn't hold: content that shows nothing (ScreenContent kind 24). */
    public static final ComposableLambda textFieldLabel = new ComposableLambda(-1931224045, false, new ScreenContent((byte) 24));
    public static final ComposableLambda textFieldPlaceholder = textFieldLabel;
    public static final ComposableLambda checkboxLabel = textFieldLabel;
    public static final ComposableLambda radioLabel = textFieldLabel;
    public static final ComposableLambda switchLabel = textFieldLabel;
    public static final ComposableLambda radioGroupLabel = textFieldLabel;
    public static final ComposableLambda radioGroupHint = textFieldLabel;
    public static final ComposableLambda toggleLabelA = textFieldLabel;
    public static final ComposableLambda toggleLabelB = textFieldLabel;
    /** The create-board form's (ComposeBlock) name label, "Название" (SlotContent kind 16), and its "Создать" (ToolbarActionHandler kind 21). */
    public static final ComposableLambda labelContent = new ComposableLambda(1525874217, false, new SlotContent((byte) 16));
    public static final ComposableLambda buttonContent = new ComposableLambda(-598721350, false, new ToolbarActionHandler((byte) 21));

    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /**
     * Composable content remembered for a key (rememberComposableLambda): the block runs with the
     * app's composer wrapper. l0 is the same under its shrunk name.
     */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Function2 block, androidx.compose.runtime.Composer composer) {
        return ComposeExtras.composableLambda(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda l0(int key, Function2 block, androidx.compose.runtime.Composer composer) {
        return ComposeExtras.composableLambda(key, block, composer);
    }

    /**
     * Submitted text as the forms pass it on (MultiStepAction type 1): surrounding blanks removed;
     * null when nothing is left, so a blank submit does nothing.
     */
    public static String normalizeInput(String input) {
        String trimmed = input.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}

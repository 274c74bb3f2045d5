/*
 * Button contents as PageScaffoldContent gives them to its two buttons: startContent "Открыть"
 * (ActionDispatcher3 kind 10) and endContent "Оценить" (kind 19), the (row scope, composer,
 * changed) lambdas of a button row. create builds a copied semantics node's AutofillEntry.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ResourceUtils {
    /**
     * The button label of LessonsScreen kind 2, a dialog the sample doesn't show (nothing builds that
     * kind): its text is not known, so there is none.
     */
    public static final ComposableLambda bodyStyle = null;
    /** The entry the copied semantics code builds for a node (DispatchFunction kind 1). */
    public static AutofillEntry create(AutofillRequest node, Resources resources, boolean enabled) {
        return new AutofillEntry(node, resources, enabled);
    }

    public static final ComposableLambda startContent = new ComposableLambda(-1570163734, false, new ActionDispatcher3((byte) 10));
    public static final ComposableLambda endContent = new ComposableLambda(1203465387, false, new ActionDispatcher3((byte) 19));


    /** A button's content that shows nothing of its own (ComposeScreenContent kind 7). */
    public static final ComposableLambda buttonContent = new ComposableLambda(1204585151, false, new ScreenLambda((byte) 4));

    private ResourceUtils() {
    }

    /** The spans the stream reads from start (the copied library code in DispatchTask kind 22). */
    public static java.util.List readSpans(TokenStream stream, Object scope, int start, Object limit) {
        return stream.readSpans(start);
    }

    /** Modifier.clickable (ComposeScreenContent's swatches); mask bit 0 leaves it enabled. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return TypeScale.n(modifier, enabled, onClickLabel, onClick, mask);
    }

    /**
     * The labels of MultiLambda case 4's rows, the menu of a class (SettingsStateTask kinds 10, 8, 9:
     * "leave" for a member, "rename" and "delete" for its teacher), as ClassScreen.kt shows them.
     */
    public static final ComposableLambda disabledItem = new ComposableLambda(-1003405238, false, new SlotContent((byte) 19));
    public static final ComposableLambda enabledFirstItem = new ComposableLambda(-1003405237, false, new SlotContent((byte) 9));
    public static final ComposableLambda enabledSecondItem = new ComposableLambda(-1003405236, false, new SlotContent((byte) 11));
}

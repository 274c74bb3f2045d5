/*
 * Semantics keys the copied autofill code looks for. C is the action that fills a field with
 * autofilled text: a node that holds it takes part in autofill (CanvasShapes.hasFlag).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class AutofillKeys {
    public static final SemanticsPropertyKey<?> C = SemanticsActions.INSTANCE.getOnAutofillText();

    private AutofillKeys() {
    }

    /** The semantics property of a progress bar's value and range (DispatchFunction2 kind 11). */
    public static final SemanticsPropertyKey<?> progressRange = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
}

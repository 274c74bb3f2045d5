/*
 * Semantics keys the code reads under this name. textLayoutKey is the GetTextLayoutResult action,
 * which fills a list with a text node's layout.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ElementKeys {
    public static final SemanticsPropertyKey<AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>>> textLayoutKey =
            SemanticsActions.INSTANCE.getGetTextLayoutResult();
}

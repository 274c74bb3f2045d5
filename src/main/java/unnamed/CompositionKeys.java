/*
 * The layout node's property setters under their shrunk letters (ComposeUiNode.Companion): p the
 * measure policy, o the composition locals, q the composite key hash, n the modifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionKeys {
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> p = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> o = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> q = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> n = ComposeUiNode.Companion.getSetModifier();
    /** The same four setters under the names LessonComposeUtils reads. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = p;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = o;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = q;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = n;

    private CompositionKeys() {
    }
}

/*
 * The setters that node-emitting code applies to a layout node through NodeUpdater.set: its
 * measure policy, its composition locals, its composite key hash and its modifier
 * (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash,
 * SetModifier).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = ComposeUiNode.Companion.getSetModifier();
    /** The same setters under the names ScreenLambda reads. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = measurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = localMap;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = compositeKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = modifier;
    /** The locals and key hash setters under the names ComposeBlock reads. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = localMap;
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKey = compositeKeyHash;

    private NodeSetters() {
    }
}

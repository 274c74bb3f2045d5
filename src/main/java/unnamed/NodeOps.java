/*
 * The four setters ComposeContentPanel's inlined boxes apply to their layout nodes
 * (ComposeUiNode's SetModifier, SetCompositeKeyHash, SetResolvedCompositionLocals, SetMeasurePolicy).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the four ComposeUiNode setter functions, read once from the library's companion when the
 * class loads, that inlined layout boxes hand to the composer to write a node's modifier,
 * composite key hash, resolved composition locals and measure policy.
 */
public final class NodeOps {
    /**
     * Each field is the library's own setter, so applying it writes through ComposeUiNode itself.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /**
     * No instances; only the static fields are used.
     */
    private NodeOps() {
    }
}

/*
 * The state of a SubcomposeLayout (compose's SubcomposeLayoutState) with the node setters
 * LessonComposeUtils.SubcomposeLayout applies: stateSetter gives the node this state, contextSetter
 * its composition context, contentSetter its measure block. forceRecomposeChildren recomposes the
 * subcompositions after a pass.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeState {
    public final SubcomposeLayoutState state;
    public final Function2<LayoutNode, SubcomposeState, Unit> stateSetter;
    public final Function2<LayoutNode, CompositionContext, Unit> contextSetter;
    public final Function2<LayoutNode, Function2, Unit> contentSetter;

    public SubcomposeState(SubcomposeSlotReusePolicy policy) {
        this.state = new SubcomposeLayoutState(policy);
        Function2<LayoutNode, SubcomposeLayoutState, Unit> setRoot = state.getSetRoot$ui();
        this.stateSetter = (node, holder) -> setRoot.invoke(node, holder.state);
        this.contextSetter = state.getSetCompositionContext$ui();
        Function2 setPolicy = state.getSetMeasurePolicy$ui();
        this.contentSetter = (node, block) -> (Unit) setPolicy.invoke(node, block);
    }

    public void forceRecomposeChildren() {
        state.forceRecomposeChildren$ui();
    }
}

/*
 * The lazy layout's semantics node as ScrollToIndexCallback reads it (foundation's
 * LazyLayoutSemanticsModifierNode): itemProvider gives the current item provider, state scrolls,
 * and the node's own coroutine scope runs the scroll.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public class ScrollOwner extends ModifierNode {
    public Task2 itemProvider;
    public LazyLayoutSemanticState state;

    public ScrollOwner(Task2 itemProvider, LazyLayoutSemanticState state) {
        this.itemProvider = itemProvider;
        this.state = state;
    }
}

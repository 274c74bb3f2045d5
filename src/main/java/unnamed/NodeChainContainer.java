/*
 * Holds child nodes in a growable array and passes draw dispatch to each of them in insertion
 * order. dispatchDraw returns true exactly when at least one child received the call.
 * removeInactive drops the children whose pointer collection is empty.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public class NodeChainContainer {
    public final ConfigCache nodes;
    public final NodeList touchedNodes;

    public NodeChainContainer() {
        this.nodes = new ConfigCache(new ChildNode[16]);
        this.touchedNodes = new NodeList(10);
    }

    public boolean dispatchDraw(DrawScope drawScope, Composition composition, ChangeTracker changeTracker, boolean z) {
        ConfigCache vector = this.nodes;
        Object[] array = vector.content;
        boolean result = false;
        int i2 = 0;
        for(int size = vector.size; i2 < size; ++i2) {
            ChildNode it = (ChildNode)array[i2];
            it.dispatch(drawScope, composition, changeTracker, z);
            result = true;
        }
        return result;
    }

    public void removeInactive(ChangeTracker changeTracker) {
        final ConfigCache vector = this.nodes;
        int index;
        // Walking from the end keeps removeAt from shifting entries that are still to be checked.
        for(index = vector.size - 1; -1 < index; --index) {
            if(((ChildNode)vector.content[index]).pointers.size == 0) {
                vector.removeAt(index);
            }
        }
    }
}

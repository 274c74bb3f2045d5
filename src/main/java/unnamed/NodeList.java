/*
 * A list of Nodes that the copied library code adds to (DispatchFunction2 kind 8).
 */
package unnamed;

import java.util.ArrayList;

public class NodeList extends ArrayList<Node> {
    public NodeList() {
    }

    public NodeList(int capacity) {
        super(capacity);
    }
}

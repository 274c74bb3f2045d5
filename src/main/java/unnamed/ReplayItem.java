/*
 * A list being built with a capacity (kotlin's buildList(capacity) builder), as the copied
 * WhileSubscribedSharingStarted builds its parameter list for toString.
 */
package unnamed;

import java.util.ArrayList;

public final class ReplayItem extends ArrayList<Object> {
    public ReplayItem(int capacity) {
        super(capacity);
    }
}

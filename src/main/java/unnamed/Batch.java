/*
 * A batch of items to prefetch in the copied lazy-layout code (DispatchFunction kind 18): count
 * items from the source, starting at the scroll position (-1 means the default of two), added to
 * items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Batch {
    public int count = -1;
    public BatchSource source;
    public final List items = new ArrayList();
}

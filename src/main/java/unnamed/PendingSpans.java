/*
 * The spans still pending per group in the copied library code in DispatchTask kind 22, and
 * whether more are to come.
 */
package unnamed;

import java.util.List;

public abstract class PendingSpans {
    public abstract List spansFor(Integer group);

    public abstract boolean hasMore();
}

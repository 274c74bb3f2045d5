/*
 * What the copied library code in DispatchTask kind 22 returns: the merged spans and whether more
 * are to come.
 */
package unnamed;

import java.util.List;

public final class SpanResult {
    public final List spans;
    public final boolean more;

    public SpanResult(List spans, boolean more) {
        this.spans = spans;
        this.more = more;
    }
}

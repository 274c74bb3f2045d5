/*
 * The status built by the copied Compose code in DispatchTask kind 16 from the visible range and
 * the content.
 */
package unnamed;

public final class StatusLine {
    public final VisibleRange range;
    public final ListContent content;

    public StatusLine(VisibleRange range, ListContent content) {
        this.range = range;
        this.content = content;
    }
}

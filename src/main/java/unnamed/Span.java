/*
 * A half-open range of positions, start included and end not (ActionDispatcher2 kind 1 writes it
 * as "[start, end)").
 */
package unnamed;

public class Span {
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

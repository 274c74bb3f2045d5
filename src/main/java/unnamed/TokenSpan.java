/*
 * A span of the copied library code in DispatchTask kind 22: start, kind and the group it belongs
 * to (null for none).
 */
package unnamed;

public final class TokenSpan {
    public final int start;
    public final SpanKind kind;
    public final Integer group;

    public TokenSpan(int start, SpanKind kind, Integer group) {
        this.start = start;
        this.kind = kind;
        this.group = group;
    }
}

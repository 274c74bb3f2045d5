/*
 * Stand-in for the reader of the copied library code in DispatchTask kind 22: its position, the
 * position of a scope, moving by a distance and reading the spans from a position.
 */
package unnamed;

import java.util.List;

public abstract class TokenStream {
    public int position;

    public abstract int positionOf(Scope scope);

    public abstract void advance(int distance);

    public abstract List readSpans(int start);
}

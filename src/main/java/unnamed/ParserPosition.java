/*
 * A mutable int shared between calls (kotlin's Ref.IntRef under this name): VectorRenderer's
 * breadth-first scan keeps the queue length in value.
 */
package unnamed;

public final class ParserPosition {
    public int value;
}

/*
 * A mutable int shared between calls (kotlin's Ref.IntRef under this name). The code names the int
 * by its use: VectorRenderer's breadth-first scan keeps the queue length in value; the formula
 * parser (ExpressionParser and its rules) keeps the index of the next token in index.
 */
package unnamed;

public final class ParserPosition {
    public int value;
    public int index;
}

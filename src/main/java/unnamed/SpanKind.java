/*
 * Stand-in for the kind of a TokenSpan in the copied library code in DispatchTask kind 22.
 */
package unnamed;

public class SpanKind {
}

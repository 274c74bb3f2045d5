/*
 * Stand-in for a library-internal reader whose tag (bits 27..30 of a shared counter) DispatchTask
 * kind 0 compares before counting down. Read only by that copied library code.
 */
package unnamed;

public class StreamParser {
    public int tag;
}

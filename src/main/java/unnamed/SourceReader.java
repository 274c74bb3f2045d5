/*
 * Reads a ValueSource (kind selects how). Only CoroutineBody's kind 20 builds it, to wrap it in a
 * ReaderFlow.
 */
package unnamed;

public class SourceReader {
    public final ValueSource source;
    public final byte kind;

    public SourceReader(ValueSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}

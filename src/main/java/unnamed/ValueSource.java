/*
 * A source of values read as a flow through SourceReader. Only CoroutineBody's kind 20 reads it
 * (as a type).
 */
package unnamed;

public interface ValueSource {
}

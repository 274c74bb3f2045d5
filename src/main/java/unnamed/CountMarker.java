/*
 * Marks a sequence that counts the elements it skips (the copied CountedSequence).
 */
package unnamed;

public interface CountMarker {
}

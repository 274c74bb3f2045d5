/*
 * The offset mapping of a text field with a visual transformation (OffsetMapping) in the copied
 * text code: r maps an offset in the original text to the transformed text.
 */
package unnamed;

public interface st1 {
    int r(int offset);
}

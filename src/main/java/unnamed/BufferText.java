/*
 * The text of an EditBuffer (Compose UI's copied text input): the characters being edited.
 */
package unnamed;

public final class BufferText {
    public final StringBuilder chars;

    public BufferText(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}

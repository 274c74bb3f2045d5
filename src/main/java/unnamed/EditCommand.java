/*
 * One edit of a text field's buffer, as Compose UI's copied text input commands are
 * (DeleteSurroundingTextCommand): applyTo changes the buffer.
 */
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}

/*
 * Stands for the attachment whose value CoroutineBody's kind 9 sends; only that kind reads it.
 */
package unnamed;

public class Attachment {
    public Object value;
}

/*
 * A holder the comments panel remembers once (LessonComposeUtils.LessonPanel) and hands to its
 * list; it carries nothing the panel itself reads.
 */
package unnamed;

public final class WindowHolder {
    public WindowHolder() {
    }
}

/*
 * The view the copied PointerTracker maps pointer positions through (Compose UI's
 * AndroidComposeView, R8 name): I turns a screen position into a position in the view, t a
 * position in the view into a screen position; both packed offsets.
 */
package unnamed;

public interface n5 {
    long I(long screenPosition);

    long t(long localPosition);
}

/*
 * An owner of a touch gesture in the copied interop code (pointerInteropFilter): getGesture is the
 * handler the motion events go to (DispatchFunction2 kind 10).
 */
package unnamed;

public interface GestureHolder {
    Object getGesture();
}

/*
 * A handler of raw motion events in the copied interop code (DispatchFunction2 kind 10).
 */
package unnamed;

import android.view.MotionEvent;

public interface Gesture {
    void handle(MotionEvent event);
}

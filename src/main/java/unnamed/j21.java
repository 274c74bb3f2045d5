/*
 * MotionEvent readings under the R8 name j21, as PointerTracker takes the screen position of a
 * pinch: a and z are the raw x and y of the first pointer, u and B those of the second (API 29).
 */
package unnamed;

import android.view.MotionEvent;

public final class j21 {
    private j21() {
    }

    public static float a(MotionEvent event) {
        return event.getRawX(0);
    }

    public static float u(MotionEvent event) {
        return event.getRawX(1);
    }

    public static float z(MotionEvent event) {
        return event.getRawY(0);
    }

    public static float B(MotionEvent event) {
        return event.getRawY(1);
    }
}

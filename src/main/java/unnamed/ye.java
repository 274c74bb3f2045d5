/*
 * A motion event as PointerTracker hands it on (R8 name; kind 21 is Compose UI's
 * PointerInputEvent): the pointers built from it, the event and its gesture type.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class ye {
    public final List pointers;
    public final MotionEvent motionEvent;
    public final z12 type;
    public final byte kind;

    public ye(List pointers, MotionEvent motionEvent, z12 type, byte kind) {
        this.pointers = pointers;
        this.motionEvent = motionEvent;
        this.type = type;
        this.kind = kind;
    }
}

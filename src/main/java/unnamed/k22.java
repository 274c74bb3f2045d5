/*
 * One pointer of a motion event as PointerTracker builds it (Compose UI's PointerInputEventData,
 * R8 name): its id, time, screen and local positions (packed offsets), whether it is down, its
 * pressure and type, whether it keeps its id when lifted, its historical samples, the scroll delta,
 * pinch scale, scroll distance and the position it went down at.
 */
package unnamed;

import java.util.List;

public final class k22 {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean retained;
    public final List historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long scrollDistance;
    public final long originalEventPosition;

    public k22(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean retained,
            List historical, long scrollDelta, float scaleFactor, long scrollDistance, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.retained = retained;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.scrollDistance = scrollDistance;
        this.originalEventPosition = originalEventPosition;
    }
}

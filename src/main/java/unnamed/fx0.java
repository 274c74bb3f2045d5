/*
 * One historical sample of a pointer as PointerTracker records it (Compose UI's HistoricalChange,
 * R8 name): its time, position, pinch scale, scroll distance and the position of the original event.
 */
package unnamed;

public final class fx0 {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long scrollDistance;
    public final long originalEventPosition;

    public fx0(long uptimeMillis, long position, float scaleFactor, long scrollDistance, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.scrollDistance = scrollDistance;
        this.originalEventPosition = originalEventPosition;
    }
}

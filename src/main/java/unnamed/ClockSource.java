/*
 * The clock a drawing pass reads once per frame (DrawingLayer): now() is the wall-clock time in
 * ms, the same clock the board stamps laser points with (System.currentTimeMillis).
 */
package unnamed;

public final class ClockSource {
    public long now() {
        return System.currentTimeMillis();
    }
}

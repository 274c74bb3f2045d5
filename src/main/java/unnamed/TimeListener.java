/*
 * A Listener that is handed a single long time value through onTime.
 */
package unnamed;

public interface TimeListener extends Listener {
    void onTime(long time);
}

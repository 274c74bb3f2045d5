/*
 * The read observer state of the copied snapshot state observer (SnapshotStateObserver): lock
 * guards the scope maps, slot is the map of the scope being observed. DispatchFunction2 kind 28
 * records each state read into it.
 */
package unnamed;

public class SnapshotHolder {
    public final Object lock = new Object();
    public SlotRecord slot;
}

/*
 * The receiver scope of a state's update block. Only CoroutineBody's kinds 18 and 19 read it (as a
 * type, through ScopeBridge and ScopedCollector).
 */
package unnamed;

public interface StateScope {
}

/*
 * The request bookkeeping of the copied Play services Rpc: timers holds, by request id, the
 * requests still waiting for a reply (NavControllerProvider.cancelPending drops one when its task
 * completes and cancels its timeout).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ActionHolder {
    public final Map timers = new HashMap();
    /** The request sender DispatchTask kind 13 hands an item's id and items to; its result is that kind's result. */
    public HomeworkApi repository;
}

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
}

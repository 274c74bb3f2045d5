/*
 * Keeps TransportListeners and Transports; DeferredAction kinds 8 to 10 remove them when their
 * effects leave the composition.
 */
package unnamed;

import java.util.ArrayList;

public final class TransportDispatcher {
    public final ArrayList<TransportListener> listeners = new ArrayList<>();
    public final ArrayList<Transport> transports = new ArrayList<>();
}

/*
 * A connection's route in the copied OkHttp code (StateHolder3.a): a is the address it reaches.
 */
package unnamed;

import okhttp3.Address;

public final class ConnectionRoute {
    public final Address a;

    public ConnectionRoute(Address a) {
        this.a = a;
    }
}

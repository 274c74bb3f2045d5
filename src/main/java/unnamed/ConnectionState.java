/*
 * A pooled connection's state as the copied OkHttp eligibility checks read it (ComparisonCheck):
 * b is the address the call wants, a the current connection's holder, read lazily.
 */
package unnamed;

import kotlin.Lazy;
import okhttp3.Address;

public final class ConnectionState {
    public final Lazy a;
    public final Address b;

    public ConnectionState(Lazy a, Address b) {
        this.a = a;
        this.b = b;
    }
}

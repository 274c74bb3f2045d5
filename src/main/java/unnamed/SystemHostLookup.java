/*
 * OkHttp's Dns.SYSTEM as the copied HostLookup names it: the addresses of a host name from
 * InetAddress.getAllByName; an unknown host fails with UnknownHostException.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class SystemHostLookup implements HostLookup {
    @Override
    public List lookup(String hostname) {
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (NullPointerException e) {
            UnknownHostException unknown = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknown.initCause(e);
            throw new RuntimeException(unknown);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }
}

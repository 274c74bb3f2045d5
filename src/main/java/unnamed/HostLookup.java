/*
 * Resolves a host name to a list of results. A shared SystemHostLookup serves as the default, and
 * wrap builds a LookupChain from PoolConfig.DEFAULT, this lookup and the given stage.
 */
package unnamed;

import java.util.List;

public interface HostLookup {
    public static final SystemHostLookup DEFAULT = new SystemHostLookup();

    List lookup(String str);

    default LookupChain wrap(Stage stage) {
        return new LookupChain(PoolConfig.DEFAULT, this, stage);
    }
}

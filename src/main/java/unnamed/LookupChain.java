/*
 * A host lookup wrapped for one stage of the copied OkHttp code (HostLookup.wrap): the pool's
 * settings, the lookup it asks and the stage.
 */
package unnamed;

public final class LookupChain {
    public final PoolConfig config;
    public final HostLookup lookup;
    public final Stage stage;

    public LookupChain(PoolConfig config, HostLookup lookup, Stage stage) {
        this.config = config;
        this.lookup = lookup;
        this.stage = stage;
    }
}

/*
 * The connection settings of the copied OkHttp code (HostLookup, ConnectionPool): DEFAULT is the
 * shared default.
 */
package unnamed;

public final class PoolConfig {
    public static final PoolConfig DEFAULT = new PoolConfig();
}

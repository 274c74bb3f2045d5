/*
 * The policy DefaultsHolder's copy names: one shared default, DEFAULT (DefaultsHolder.DEFAULT_VALUE).
 * Only the library copy reads it; the running app uses the library's own defaults.
 */
package unnamed;

public final class Policy {
    public static final Policy DEFAULT = new Policy();

    private Policy() {
    }
}

/*
 * One scope entry of the copied library code in DispatchTask kind 20 (get-or-create per key of a
 * ScopeRegistry); disposed is cleared each time it is handed out.
 */
package unnamed;

public final class ScopeEntry {
    public final ScopeRegistry registry;
    public final ScopeKey key;
    public boolean disposed;

    public ScopeEntry(ScopeRegistry registry, ScopeKey key) {
        this.registry = registry;
        this.key = key;
    }
}

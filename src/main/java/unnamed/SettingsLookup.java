/*
 * The per-node settings the copied autofill code looks a node up in (DispatchFunction kind 1):
 * lookup gives the entry kept for a semantics node id (a SettingEntry), or null when the node has
 * none.
 */
package unnamed;

public interface SettingsLookup {
    Object lookup(int id);
}

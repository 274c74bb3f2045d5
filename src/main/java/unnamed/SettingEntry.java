/*
 * One node's entry in a SettingsLookup (DispatchFunction kind 1): whether the node takes part.
 * A node without an entry counts as not enabled.
 */
package unnamed;

public class SettingEntry {
    public boolean enabled;
}

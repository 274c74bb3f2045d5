/*
 * A key of a preferences store (DataStore's Preferences.Key): its name, as FileOrEntryMapper and
 * PreferencesSyncCoroutine read it.
 */
package unnamed;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

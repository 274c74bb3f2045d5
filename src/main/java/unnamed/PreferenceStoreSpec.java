/*
 * The data store delegate as PreferencesSource reads it: name is the store's name, from which the
 * file datastore/<name>.preferences_pb is made.
 */
package unnamed;

public final class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}

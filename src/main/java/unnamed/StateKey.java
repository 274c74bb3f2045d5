/*
 * The key of a value in a KeyedState, known by its name (as a DataStore Preferences.Key).
 */
package unnamed;

public class StateKey {
    public final String name;

    public StateKey(String name) {
        this.name = name;
    }
}

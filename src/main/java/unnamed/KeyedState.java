/*
 * A set of values by StateKey (as DataStore Preferences): asMap gives them all. UriImporter
 * variant 7 hands one to a callback, and its default variant checks which key names it holds.
 */
package unnamed;

import java.util.Map;

public abstract class KeyedState {
    public abstract Map<StateKey, Object> asMap();
}

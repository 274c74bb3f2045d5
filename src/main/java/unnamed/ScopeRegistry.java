/*
 * The scope entries by key of the copied library code in DispatchTask kind 20; the map is made on
 * first use.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public class ScopeRegistry {
    public MutableScatterMap scopes;
}

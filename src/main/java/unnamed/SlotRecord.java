/*
 * One scope map of the copied snapshot state observer (ObservedScopeMap): the scope being observed
 * (currentKey) and its read token, the values that scope read with the token of the read (its
 * bucket), the buckets of all scopes by scope (the table) and the scopes of each value. insert
 * records that the scope read value.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SlotRecord {
    public Object currentKey;
    public int currentToken;
    public Bucket bucket;
    private final HashMap<Object, Bucket> table = new HashMap<>();
    /** For each value read, the scopes that read it. */
    public final HashMap<Object, HashSet<Object>> scopesByValue = new HashMap<>();

    public Map<Object, Bucket> getTable() {
        return table;
    }

    public void insert(Object value, int token, Object key, Bucket bucket) {
        Integer previous = bucket.put(value, token);
        if (previous == null || previous != token) {
            scopesByValue.computeIfAbsent(value, v -> new HashSet<>()).add(key);
        }
    }
}

/*
 * A map that is mutable or frozen (the copied MapMerger merges one into another): copy gives a
 * mutable copy, ensureMutable checks it may be changed.
 */
package unnamed;

import java.util.LinkedHashMap;

public class SharedMap extends LinkedHashMap<Object, Object> {
    public boolean mutable = true;

    public SharedMap copy() {
        SharedMap copy = new SharedMap();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}

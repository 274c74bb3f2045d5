/*
 * A set of layers for a GraphicsLayer copy: androidx.collection's MutableScatterSet, whose backing
 * arrays the copy scans directly (values are the slots, hashes the metadata words, one byte per
 * slot, below 0x80 for a full slot). values and hashes are refreshed after every change, since a
 * change may replace the arrays.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class ObjectIdentitySet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] values;
    public long[] hashes;

    public ObjectIdentitySet() {
        sync();
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public void addAll(ObjectIdentitySet other) {
        set.addAll(other.set);
        sync();
    }

    public void clear() {
        set.clear();
        sync();
    }

    public boolean isNotEmpty() {
        return set.isNotEmpty();
    }

    private void sync() {
        values = set.elements;
        hashes = set.metadata;
    }
}

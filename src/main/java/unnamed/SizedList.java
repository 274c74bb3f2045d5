/*
 * The destinations of a copied navigation graph by id: the real SparseArrayCompat, with the
 * count/itemAt names MultiTypeIterator reads.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

public final class SizedList extends SparseArrayCompat<NavDestination> {
    public int count() {
        return size();
    }

    public NavDestination itemAt(int index) {
        return valueAt(index);
    }
}

/*
 * A Compose snapshot list as the code names it: the runtime's SnapshotStateList (what
 * mutableStateListOf makes), so a composition that reads it recomposes when it changes. Every
 * read and write goes to the snapshot list in list; listIterator hands out a ListCursor, the type
 * the code casts the iterator to. CallManager keeps its call roster and its peers in two of them.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public final class CommentList extends AbstractList<Object> implements RandomAccess {
    public final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        return list.addAll(elements);
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    public ListCursor listIterator() {
        return new ListCursor(list.listIterator());
    }
}

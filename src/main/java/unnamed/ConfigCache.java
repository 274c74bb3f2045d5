/*
 * A growable array the copied library code uses as a stack or list (Compose's MutableVector): the
 * backing array content and the number of elements in use, size.
 */
package unnamed;

import java.util.Arrays;

public final class ConfigCache {
    public Object[] content;
    public int size;

    public ConfigCache(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    /** Removes the element at index and returns it; later elements move down. */
    public Object removeAt(int index) {
        Object element = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return element;
    }

    /** Removes the first element equal to element; true when one was found. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}

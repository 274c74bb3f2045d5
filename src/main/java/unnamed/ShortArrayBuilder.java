/*
 * Grows a short array on demand and returns a trimmed copy of its first size elements, wrapped as
 * a ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
    public short[] data;
    public int size;

    @Override // unnamed.Counter
    public final Object getValue() {
        // Arrays.copyOf makes a new array, so later writes into data do not reach a value already
        // returned.
        short[] array = Arrays.copyOf(this.data, this.size);
        return new ShortArrayValue(array);
    }

    @Override // unnamed.Counter
    public final void setValue(int capacity) {
        short[] current = this.data;
        // Growth at least doubles: a length of 4 asked for 5 becomes 8, and asked for 20 becomes
        // 20. size is never changed here.
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.data = Arrays.copyOf(current, length);
        }
    }

    @Override // unnamed.Counter
    public final int getCount() {
        return this.size;
    }
}

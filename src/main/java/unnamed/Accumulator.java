/*
 * A growing list of ints (the real MutableIntList), as MathFunction's default kind collects the
 * menu's candidate positions.
 */
package unnamed;

import androidx.collection.MutableIntList;

public final class Accumulator {
    public final MutableIntList values;

    public Accumulator(int capacity) {
        this.values = new MutableIntList(capacity);
    }

    public void add(int value) {
        values.add(value);
    }
}

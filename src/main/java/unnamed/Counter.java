/*
 * Base for counters whose static increment reads getCount and writes one more through setValue.
 */
package unnamed;

public abstract class Counter {
    
    public static void increment(final Counter counter) {
        counter.setValue(counter.getCount() + 1);
    }

    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setValue(final int p0);
}

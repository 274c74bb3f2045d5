/*
 * Supplies a shared EMPTY pool built with 0, and a factory that makes a new Pool with the
 * no-argument constructor on each call.
 */
package unnamed;

public abstract class Pools {
    public static final Pool EMPTY;

    static  {
        EMPTY = new Pool(0);
    }

    public static final Pool create() {
        return new Pool();
    }
}

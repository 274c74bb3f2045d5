/*
 * A boxed Compose Offset under its R8 name, as PointerTracker keeps positions: a is the packed
 * position (x in the high 32 bits, y in the low 32 bits, as float bits).
 */
package unnamed;

public final class qt1 {
    public final long a;

    public qt1(long a) {
        this.a = a;
    }
}

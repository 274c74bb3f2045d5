/*
 * A pair of values under its shrunk name (kotlin's Pair): f is the first, g the second.
 */
package unnamed;

public final class wx1 {
    public final Object f;
    public final Object g;

    public wx1(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}

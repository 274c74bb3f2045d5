/*
 * A box around one value (payload), which may be null.
 */
package unnamed;

public final class Wrapper {
    public Object payload;

    public Wrapper(Object payload) {
        this.payload = payload;
    }
}

/*
 * A result base of the copied coroutine code (shrunk name): it keeps the int its subclass hands in
 * (ErrorResult gives Integer.MAX_VALUE).
 */
package unnamed;

public abstract class cq2 {
    public final int code;

    public cq2(int code) {
        this.code = code;
    }
}

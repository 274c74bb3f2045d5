/*
 * A throwable caught in place of a result: DispatchTask kind 8 boxes a failed parse of the
 * clipboard's objects JSON and treats the box like a missing array.
 */
package unnamed;

public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}

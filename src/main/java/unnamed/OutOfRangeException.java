/*
 * A parsed date outside the range an instant can hold (the copied TimeStamp throws it).
 */
package unnamed;

public final class OutOfRangeException extends IllegalArgumentException {
    public OutOfRangeException(String message) {
        super(message);
    }
}

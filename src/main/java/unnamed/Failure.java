/*
 * A failed result (kotlin's Result.Failure): the exception that a runCatching-style block threw,
 * kept in place of its value.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}

/*
 * A callback a view registry holds (DispatchTask's default kind removes it from the view's
 * ViewLayout registry); fail is the copied Compose code's empty-vector error (kind 14).
 */
package unnamed;

public interface HostCallback {
    static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}

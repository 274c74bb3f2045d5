/*
 * Makes the snapshot states that views and the session keep (see StateHolder).
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder create(Object value) {
        return new StateHolder(value);
    }
}

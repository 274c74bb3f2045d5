/*
 * Keeps only the NavArgs handler; the WindowInfo argument is not stored.
 */
package unnamed;

public final class PointerHolder {
    public final NavArgs handler;

    public PointerHolder(WindowInfo windowInfo, NavArgs handler) {
        this.handler = handler;
    }
}

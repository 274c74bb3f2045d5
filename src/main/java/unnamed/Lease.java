/*
 * A pin on an item of a lazy layout (Compose's PinnableContainer and its pinned handle as the
 * copied focus callbacks in BoardEventHandler call them): acquire keeps the item composed,
 * release lets it go.
 */
package unnamed;

public interface Lease {
    void acquire();

    void release();
}

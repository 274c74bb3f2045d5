/*
 * An owner of a vector of pending items in the copied library code (DispatchFunction kind 11
 * removes an item from it when the item's job ends): items is a ConfigCache.
 */
package unnamed;

public class ListOwner {
    public Object items = new ConfigCache(new Object[16]);
}

/*
 * A list of named items in the copied library code: getName and getItem give the name and the item
 * at an index, and describe an item's text (DispatchFunction2 kind 9 joins them as "name:
 * description").
 */
package unnamed;

public interface ConnectionSpec {
    String getName(int index);

    Item getItem(int index);

    interface Item {
        String describe();
    }
}

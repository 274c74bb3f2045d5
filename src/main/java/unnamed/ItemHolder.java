/*
 * Holds the item whose id DispatchTask kind 13 sends its request for.
 */
package unnamed;

public final class ItemHolder {
    public final Model model;

    public ItemHolder(Model model) {
        this.model = model;
    }

    /** The held item: its id. */
    public static final class Model {
        public final String id;

        public Model(String id) {
            this.id = id;
        }
    }
}

/*
 * A loaded list (MultiLambda case 2 marks the item whose id is content.selectedId).
 */
package unnamed;

public final class ItemsLoaded implements ItemsState {
    public final Content content;

    public ItemsLoaded(Content content) {
        this.content = content;
    }

    /** The loaded content: the chosen item's id. */
    public static final class Content {
        public final String selectedId;

        public Content(String selectedId) {
            this.selectedId = selectedId;
        }
    }
}

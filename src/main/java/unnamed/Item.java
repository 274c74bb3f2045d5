/*
 * One item of the copied lazy-layout code: made for a Batch (DispatchFunction kind 18) with its
 * content node, index, state and key; once measured, sizes holds its placeables' sizes packed as
 * width in the high and height in the low 32 bits (kind 19 sums them), null before that.
 */
package unnamed;

import androidx.collection.LongList;

public class Item {
    public final Node content;
    public final int index;
    public final Object state;
    public final Object key;
    public LongList sizes;

    public Item(Node content, int index, Object state, Object key) {
        this.content = content;
        this.index = index;
        this.state = state;
        this.key = key;
    }
}

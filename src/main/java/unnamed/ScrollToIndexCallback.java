/*
 * Resolves list positions for a ScrollOwner: mode 0 maps a key to its item index, and any other
 * mode launches a scroll to a given index and returns true at once.
 */
package unnamed;

public final class ScrollToIndexCallback implements Function {
    public final byte mode;
    public final ScrollOwner owner;

    public ScrollToIndexCallback(ScrollOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Index of the item whose key equals the argument, or -1
                iMemberList provider = (iMemberList) this.owner.itemProvider.get();
                int itemCount = provider.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if (provider.getKey(i).equals(obj)) {
                        return i;
                    }
                }
                return -1;
            default:
                // Accepts only indices in [0, itemCount): with 5 items, 4 passes, while 5 or -1
                // reaches Preconditions.fail with the bounds in the message.
                int intValue = (Integer) obj;
                iMemberList items = (iMemberList) this.owner.itemProvider.get();
                if (intValue < 0 || intValue >= items.getItemCount()) {
                    Preconditions.fail("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items.getItemCount() + ")");
                }
                // The scroll runs as a coroutine on the owner's scope, so true is returned before
                // it finishes.
                Measure.launch(this.owner.getCoroutineScope(), null, new ScrollToIndexTask(this.owner, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}

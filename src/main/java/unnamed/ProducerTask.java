/*
 * Supplier that runs a Task for its key on the owner's Holder and returns the result. Id 0 runs a
 * kind-0 task and casts the result to Boolean; any other id runs a kind-1 task and casts the
 * result to Iterable. The holder is read from the owner on every call, not cached.
 */
package unnamed;

public final class ProducerTask implements Supplier2 {
    public final byte $id;
    public final Owner owner;
    public final Key key;

    public ProducerTask(final Owner owner, final Key key, byte id) {
        this.$id = id;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch(this.$id) {
            case 0:
                final Holder holder = (Holder) this.owner.holder;
                final Boolean value = (Boolean) holder.execute(new Task(holder, key, (byte) 0));
                return value;
        }

        final Holder holder2 = (Holder) this.owner.holder;
        return (Iterable) holder2.execute(new Task(holder2, key, (byte) 1));
    }
}

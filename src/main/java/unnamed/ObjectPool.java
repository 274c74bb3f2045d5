/*
 * Hands out reusable pool items and tracks how many are in use. acquire and release change count,
 * cursor and the array under this object's lock, but they emit to the optional SharedFlow, and
 * resume waiting continuations, only after leaving the lock. getFlow creates that flow lazily,
 * seeded with the current count, so later increments keep it in step.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public int count;
    public PoolItem[] pool;
    /**
     * Next slot index at which acquire starts scanning; it wraps to 0 at the end of the array.
     */
    public int cursor;
    public SharedFlow flow;

    public final PoolItem acquire() {
        PoolItem acquired;
        SharedFlow flow;
        synchronized (this) {
            PoolItem[] arr = this.pool;
            if (arr == null) {
                arr = createArray();
                this.pool = arr;
            } else if (this.count >= arr.length) {
                Object[] cpy = Arrays.copyOf(arr, arr.length << 1);
                this.pool = (PoolItem[]) cpy;
                arr = (PoolItem[]) cpy;
            }
            int i = this.cursor;
            // Scan circularly from the cursor until a slot accepts this pool
            while (true) {
                PoolItem item = arr[i];
                if (item == null) {
                    item = createItem();
                    arr[i] = item;
                }
                int i2 = i + 1;
                if (i2 >= arr.length) {
                    i2 = 0;
                }
                // The loop stops only when some item's allocate accepts this pool; the cursor is
                // then left just past that slot.
                if (item.allocate(this)) {
                    this.cursor = i2;
                    this.count++;
                    flow = this.flow;
                    acquired = item;
                    break;
                } else {
                    i = i2;
                }
            }
        }
        if (flow != null) {
            flow.increment(1);
        }
        return acquired;
    }

    public PoolItem createItem() {
        PoolItemImpl item = new PoolItemImpl();
        item.index = -1;
        return item;
    }

    public PoolItem[] createArray() {
        return new PoolItemImpl[2];
    }

    public final void release(PoolItem item) {
        Continuation[] resuming;
        SharedFlow sharedFlow;
        synchronized (this) {
            int remaining = this.count - 1;
            this.count = remaining;
            SharedFlow sharedFlow2 = this.flow;
            if (remaining == 0) {
                // With nothing in use, the next scan starts again from slot 0.
                this.cursor = 0;
            }
            resuming = item.free(this);
            sharedFlow = sharedFlow2;
        }
        // Continuations returned by free are resumed with Unit after the lock is released; null
        // entries are skipped.
        for (Continuation continuation : resuming) {
            if (continuation != null) {
                Object result2 = Unit.INSTANCE;
                continuation.resumeWith(result2);
            }
        }
        if (sharedFlow != null) {
            sharedFlow.increment(-1);
        }
    }

    public final SharedFlow getFlow() {
        SharedFlow sharedFlow;
        synchronized (this) {
            SharedFlow sharedFlow2 = this.flow;
            if (sharedFlow2 == null) {
                sharedFlow2 = new SharedFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                SharedFlow sharedFlow3 = sharedFlow2;
                // Seeding with count inside the lock means the first value matches the number of
                // items in use when the flow was created.
                sharedFlow3.tryEmit(this.count);
                sharedFlow = sharedFlow3;
                this.flow = (SharedFlow) sharedFlow;
                sharedFlow2 = (SharedFlow) sharedFlow;
            }
            sharedFlow = sharedFlow2;
        }
        return sharedFlow;
    }
}

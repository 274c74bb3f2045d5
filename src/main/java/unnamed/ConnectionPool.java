/*
 * Serves two separate setups through one class. The PoolConfig constructor creates a connection
 * closer, a concurrent queue and a five-minute trailingBits, which pruneLeakedConnections uses.
 * The ConnectionSpec constructor instead fills trailingBits and bitSet with bit masks sized by
 * spec.d().
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    public final Object connectionListener;
    public final Serializable bitSet;
    public static final long[] EMPTY_LONGS = new long[0];
    public long trailingBits;
    public final Object owner;

    /**
     * Cleared references in connection.q are logged and removed, and index stays put after a
     * removal because the next element shifts into that slot. Once the list empties, connection.r
     * is set to trailingBits before now and 0 is returned.
     */
    public final int pruneLeakedConnections(Connection connection, long now) {
        TimeZone timeZone = Util.a;
        ArrayList arrayList = connection.q;
        int index = 0;
        while (index < arrayList.size()) {
            Reference reference = (Reference) arrayList.get(index);
            if (reference.get() != null) {
                ++index;
                continue;
            }
            LeakReference leak = (LeakReference) reference;
            String message = "A connection to " + connection.c.a.h + " was leaked. Did you forget to close a response body?";
            Logger2 logger2 = Logger2.a;
            Logger2.a.k(leak.a, message);
            arrayList.remove(index);
            if (arrayList.isEmpty()) {
                connection.r = now - this.trailingBits;
                return 0;
            }
        }
        return arrayList.size();
    }

    public ConnectionPool(PoolConfig poolConfig) {
        // Five minutes in nanoseconds
        this.trailingBits = 300000000000L;
        this.owner = poolConfig.d();
        String name = StringFormat.l(new StringBuilder(), Util.b, " ConnectionPool connection closer");
        this.connectionListener = new ConnectionCloser(this, name);
        this.bitSet = new ConcurrentLinkedQueue();
    }

    public ConnectionPool(ConnectionSpec spec, BoardEventHandler listener) {
        this.owner = spec;
        this.connectionListener = listener;
        int count = spec.d();
        if (count <= 64) {
            // The mask sets every bit from count upward, so count 3 leaves the low three bits
            // clear. Count 64 needs its own case because Java shifts a long by count mod 64, so
            // -1L << 64 would be -1.
            this.trailingBits = count == 64 ? 0L : -1L << count;
            this.bitSet = EMPTY_LONGS;
            return;
        }
        this.trailingBits = 0L;
        // Above 64 indices, trailingBits marks all of the first 64 as clear and marks covers the
        // rest. With count 100 the shift is 100 mod 64 = 36, which sets the bits past index 99 in
        // the single long.
        int slots = count - 1 >>> 6;
        long[] marks = new long[slots];
        if ((count & 0x3F) != 0) {
            slots--;
            marks[slots] = -1L << count;
        }
        this.bitSet = marks;
    }
}

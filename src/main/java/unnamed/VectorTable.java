/*
 * Reads an int vector from a table field in a byte buffer. A field that is absent reads as length
 * 0 and every item as 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorTable extends FlatTable {
    public final int getLength() {
        int __o = this.offset(16);
        return __o != 0 ? ((ByteBuffer) this.byteBuffer).getInt(__o + this.position + ((ByteBuffer) this.byteBuffer).getInt(__o + this.position)) : 0;
    }
    public final int getItem(int j) {
        int __o = this.offset(16);
        // The vector start is found by following the stored relative offset. The length sits at
        // that start, and item j lies 4 + j * 4 bytes after it.
        return __o != 0 ? ((ByteBuffer) this.byteBuffer).getInt(__o + this.position + ((ByteBuffer) this.byteBuffer).getInt(__o + this.position) + 4 + j * 4) : 0;
    }
}

/*
 * The table VectorTable extends in emoji2's copied flatbuffer code: a Table whose buffer
 * VectorTable reads as byteBuffer (the same buffer as Table.buffer).
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatTable extends Table {
    public ByteBuffer byteBuffer;

    @Override
    public int offset(int slot) {
        if (byteBuffer == null) {
            byteBuffer = buffer;
        } else if (buffer == null) {
            buffer = byteBuffer;
        }
        return super.offset(slot);
    }
}

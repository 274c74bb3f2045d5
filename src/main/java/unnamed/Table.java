/*
 * A flatbuffer table as emoji2's copied metadata readers (NestedTableReader, VectorTable) see it:
 * the buffer, the table's position, its vtable's offset and size. offset(slot) is the field's
 * offset from the table start, or 0 when the field is absent (the real
 * androidx.emoji2.text.flatbuffer.Table.__offset).
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Table {
    public ByteBuffer buffer;
    public int position;
    public int vtableOffset;
    public int vtableSize;

    public int offset(int slot) {
        return slot < vtableSize ? buffer.getShort(vtableOffset + slot) : 0;
    }
}

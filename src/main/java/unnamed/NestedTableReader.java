/*
 * Points a VectorTable at the j-th entry of a vector of tables held in field slot 6 of this table.
 * If that field is absent, the VectorTable is left untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NestedTableReader extends Table {
    public final void readNestedTable(VectorTable obj, int j) {
        int iOffset = offset(6);
        if (iOffset == 0) {
            return;
        }
        int i = iOffset + position;
        // The vector starts at the field position plus its stored offset. The +4 skips the length
        // prefix, and j<<2 picks the 4-byte entry, so j = 3 adds 12.
        int iInt = ((ByteBuffer) buffer).getInt(i) + i + 4 + (j << 2);
        int iInt2 = ((ByteBuffer) buffer).getInt(iInt) + iInt;
        ByteBuffer bb = (ByteBuffer) buffer;
        obj.buffer = bb;
        if (bb != null) {
            obj.position = iInt2;
            // The vtable sits at the table position minus the int stored there, and its first
            // short is its size.
            int iInt3 = iInt2 - bb.getInt(iInt2);
            obj.vtableOffset = iInt3;
            obj.vtableSize = ((ByteBuffer) obj.buffer).getShort(iInt3);
            return;
        }
        obj.position = 0;
        obj.vtableOffset = 0;
        obj.vtableSize = 0;
    }
}

/*
 * Iterates one of several source kinds through a single class, with kind selecting how source is
 * read. Kinds 0 and 3 read lists by index, kind 1 reads an object array, and kinds 4 to 6 and any
 * other value read byte, int, long and short arrays, boxing each element. Kind 2 counts index down
 * from the descriptor's element count, while the others count up from zero. Removal is never
 * supported.
 */
package unnamed;

import java.util.Iterator;

import unnamed.UnsignedBoxes.ByteBox;
import unnamed.UnsignedBoxes.IntBox;
import unnamed.UnsignedBoxes.LongBox;

public class MultiTypeIterator implements Iterator, MappedMarker {
    public final Object source;
    /**
     * For kind 2 this is the number of elements still to be returned; for every other kind it is
     * the next position to read.
     */
    public int index;
    public final byte kind;

    public MultiTypeIterator(Object[] array) {
        kind = 1;
        // Throws NullPointerException if the array is null.
        array.getClass();
        source = array;
    }

    public MultiTypeIterator(Descriptor spanList) {
        kind = 2;
        source = spanList;
        int size = spanList.elementsCount();
        index = size;
    }

    /**
     * The caller must pass a source whose type matches the cast used for that kind in hasNext and
     * next.
     */
    public MultiTypeIterator(Object object, byte kind) {
        this.kind = kind;
        source = object;
    }

    @Override
    public final boolean hasNext() {
        Object obj = source;
        switch (kind) {
            case 0:
                return index < ((IndexedList) obj).getSize();
            case 1:
                return index < ((Object[]) obj).length;
            case 2:
                return index > 0;
            case 3:
                return index < ((SizedList) obj).count();
            case 4:
                return index < ((byte[]) obj).length;
            case 5:
                return index < ((int[]) obj).length;
            case 6:
                return index < ((long[]) obj).length;
            default:
                return index < ((short[]) obj).length;
        }
    }

    @Override
    public final Object next() {
        Object val;
        switch (kind) {
            case 0:
                if (hasNext()) {
                    // Past the end, ErrorReporter.noSuchElement is called instead of reading the
                    // list.
                    val = ((IndexedList) source).get(index++);
                } else {
                    ErrorReporter.noSuchElement();
                    val = null;
                }
                return val;
            case 1:
                try {
                    val = ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The increment is undone so a failed read leaves the position unchanged; the
                    // error is logged and null is returned.
                    index--;
                    Log3.error(e.getMessage());
                    val = null;
                }
                return val;
            case 2:
                Object obj = source;
                Descriptor spanList = (Descriptor) obj;
                // The position is derived from the count: with three elements index starts at 3,
                // so the calls read 3-3=0, 3-2=1 and 3-1=2, and hasNext fails once index reaches
                // 0.
                return spanList.elementDescriptor(spanList.elementsCount() - index--);
            case 3:
                // No bounds check is made here, so past the end the result depends on
                // SizedList.itemAt.
                return ((SizedList) source).itemAt(index++);
            case 4:
                int byteIndex = index;
                byte[] array = (byte[]) source;
                // Past the end the index is logged and null returned, and the position is not
                // advanced, so later calls fail the same way.
                if (byteIndex < array.length) {
                    index = byteIndex + 1;
                    val = new ByteBox(array[byteIndex]);
                } else {
                    Log3.error(String.valueOf(byteIndex));
                    val = null;
                }
                return val;
            case 5:
                int intIndex = index;
                int[] array2 = (int[]) source;
                if (intIndex < array2.length) {
                    index = intIndex + 1;
                    val = new IntBox(array2[intIndex]);
                } else {
                    Log3.error(String.valueOf(intIndex));
                    val = null;
                }
                return val;
            case 6:
                int longIndex = index;
                long[] array3 = (long[]) source;
                if (longIndex < array3.length) {
                    index = longIndex + 1;
                    val = new LongBox(array3[longIndex]);
                } else {
                    Log3.error(String.valueOf(longIndex));
                    val = null;
                }
                return val;
            default:
                int shortIndex = index;
                short[] array4 = (short[]) source;
                if (shortIndex < array4.length) {
                    index = shortIndex + 1;
                    // Short values are wrapped in UnsignedShort instead of a signed box.
                    val = new UnsignedShort(array4[shortIndex]);
                } else {
                    Log3.error(String.valueOf(shortIndex));
                    val = null;
                }
                return val;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

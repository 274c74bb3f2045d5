/*
 * The boxes of kotlin's unsigned numbers (UByte, UInt, ULong) as the Java code names them:
 * ByteBox, IntBox and LongBox (MultiTypeIterator returns the elements of unsigned arrays in them;
 * LongBox.areEqual compares packed values). They are nested here, and imported as
 * unnamed.UnsignedBoxes.IntBox ..., because NodeUtilsKt.kt uses the names IntBox and LongBox
 * for kotlin's UInt and ULong and builds them with same-package functions of those names.
 */
package unnamed;

public final class UnsignedBoxes {
    private UnsignedBoxes() {
    }

    public static final class ByteBox {
        public final byte value;

        public ByteBox(byte value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ByteBox && ((ByteBox) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value & 0xFF);
        }
    }

    public static final class IntBox {
        public final int value;

        public IntBox(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IntBox && ((IntBox) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }

        @Override
        public String toString() {
            return Integer.toUnsignedString(value);
        }
    }

    public static final class LongBox {
        public final long value;

        public LongBox(long value) {
            this.value = value;
        }

        /** Equality of two packed values (colors, sizes ...). */
        public static boolean areEqual(long first, long second) {
            return first == second;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LongBox && ((LongBox) other).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value);
        }

        @Override
        public String toString() {
            return Long.toUnsignedString(value);
        }
    }
}

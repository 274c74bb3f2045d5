/*
 * Wraps a short and compares, hashes and prints it as an unsigned value from 0 to 65535.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 65535 stops sign extension, so (short) -1 compares as 65535 and therefore
        // orders above 1.
        return BoolUtils.compare(this.value & 65535, ((UnsignedShort) other).value & 65535);
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing the raw bits agrees with the masked ordering, because the mask maps each short
        // to a distinct value.
        return (other instanceof UnsignedShort) && this.value == ((UnsignedShort) other).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}

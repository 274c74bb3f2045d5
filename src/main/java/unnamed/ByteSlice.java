/*
 * Pairs a byte array with start and end bounds marking one range of it.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] data;
    public final int start;
    public final int end;
    public ByteSlice(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }
}

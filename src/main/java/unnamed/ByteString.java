/*
 * An immutable run of bytes read one at a time (the ByteString of the escaping helper): size() and
 * a(index), the byte at index.
 */
package unnamed;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}

/*
 * A byte string as the trie writer reads it: its length and the byte at an index. Wraps an okio
 * ByteString (the trie is okio's Options format).
 */
package unnamed;

import okio.ByteString;

public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }
}

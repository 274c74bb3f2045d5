/*
 * Holds mutable segmenting progress: a state byte, the last index, packed flag bits, a count, the
 * current code point and a segment.
 */
package unnamed;

public final class EmojiSegmenterState {
    public final sl1 policy;
    public byte state;
    public int lastIndex;
    public long flags;
    public int count;
    public int codePoint;
    public b23 segment;

    public EmojiSegmenterState(sl1 policy) {
        this.policy = policy;
        this.state = 1;
        this.lastIndex = -1;
    }

    public final boolean hasPendingCluster() {
        // Bits 16 to 31 of flags; any non-zero value counts as pending.
        return (this.flags >>> 16 & 65535) != 0;
    }

    public final void reset() {
        // codePoint and segment are left as they were.
        this.state = 1;
        this.lastIndex = -1;
        this.flags = 0L;
        this.count = 0;
    }

    public final boolean isEmojiVariation() {
        if (!hasPendingCluster()) {
            return false;
        }
        // Bit 48 of flags forces true before the code point is checked.
        if ((this.flags >>> 48 & 1) != 0) {
            return true;
        }
        // U+FE0F, the emoji presentation selector
        return this.codePoint == 65039;
    }
}

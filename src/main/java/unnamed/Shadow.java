/*
 * Value type for a shadow: a packed color, a packed offset and a blur radius. NONE is a shared
 * instance with offset 0 and blur 0.
 */
package unnamed;

public final class Shadow {

    public static final Shadow NONE = new Shadow(-72057594037927936L, 0L, 0.0f);

    public final long color;

    public final long offset;

    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) object;
        // Packed longs are compared through the LongBox and PackedOffset helpers, and the blur
        // radius is compared with float ==.
        return LongBox.areEqual(this.color, shadow.color) && PackedOffset.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Mixes the color hash times 31 with the offset through StringFormat.mixHash, then adds
        // the blur radius hash.
        return Float.hashCode(this.blurRadius) + StringFormat.mixHash(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + ColorUtils.colorToString(this.color) + ", offset=" + PackedOffset.describe(this.offset) + ", blurRadius=" + this.blurRadius + ")";
    }
}

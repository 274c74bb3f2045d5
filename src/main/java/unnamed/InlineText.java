/*
 * Immutable value naming an inline text element by id and its two float coordinates, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class InlineText {
    public final String inlineId;
    public final float wx;
    public final float wy;
    /** The id as ConnectionScreen reads it (the object whose text is being edited; null for a new text). */
    public final String a;

    public InlineText(String inlineId, float wx, float wy) {
        this.inlineId = inlineId;
        this.wx = wx;
        this.wy = wy;
        this.a = inlineId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlineText)) {
            return false;
        }
        InlineText otherWithText = (InlineText) other;
        if (!BoolUtils.areEqual(this.inlineId, otherWithText.inlineId)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode used in hashCode.
        if (Float.compare(this.wx, otherWithText.wx) != 0) {
            return false;
        }
        if (Float.compare(this.wy, otherWithText.wy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.inlineId;
        // A null id contributes 0, so instances with a null id can still be hashed.
        return Float.hashCode(this.wy) + HashHelper.mixFloat(this.wx, (id == null ? 0 : id.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InlineText(id=");
        sb.append(this.inlineId);
        sb.append(", wx=");
        sb.append(this.wx);
        sb.append(", wy=");
        sb.append(this.wy);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A unique marker object with a name (kotlinx's Symbol); compared by identity, as the flow
 * collectors compare with LessonComposeUtils.nullLabel ("NULL").
 */
package unnamed;

public final class FontInfoHolder {
    public final Object value;
    public final byte kind;

    public FontInfoHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}

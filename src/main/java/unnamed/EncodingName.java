/*
 * Immutable wrapper for an encoding name, with equality based on that name, a hash mixed with a
 * fixed constant and a readable toString.
 */
package unnamed;

public final class EncodingName {

    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            Log2.reportNull("name is null");
            // throw null raises a NullPointerException, so a null name is never stored and the
            // other methods can dereference it without checks.
            throw null;
        }
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        EncodingName encodingName = (EncodingName) obj;
        return this.name.equals(encodingName.name);
    }

    public final int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    public final String toString() {
        return Outlines.appendClosing(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

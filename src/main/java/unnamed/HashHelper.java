/*
 * A step of a data class's hashCode as InlineText calls it: mixFloat(value, hash, multiplier) adds
 * the float's hash to the hash so far and multiplies the sum, ready for the next field.
 */
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}

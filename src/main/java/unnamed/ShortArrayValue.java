/*
 * An array of unsigned shorts over its short[] storage (kotlin's UShortArray), as the copied
 * ShortArrayBuilder returns it.
 */
package unnamed;

public final class ShortArrayValue {
    public final short[] storage;

    public ShortArrayValue(short[] storage) {
        this.storage = storage;
    }
}

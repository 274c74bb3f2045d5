/*
 * An int setting of a DeviceConfig: the font weight adjustment that is added to every font weight
 * (0 when the user has not asked for bold text).
 */
package unnamed;

public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}

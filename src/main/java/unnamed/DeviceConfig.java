/*
 * How fonts are resolved on this device (buildDeviceConfig): the font source and the font weight
 * adjustment. adjustWeight applies the adjustment to a weight, kept within 1..1000 as Android
 * font weights are.
 */
package unnamed;

public final class DeviceConfig {
    public final ConfigFlag flag;
    public final IntOption option;

    public DeviceConfig(ConfigFlag flag, IntOption option) {
        this.flag = flag;
        this.option = option;
    }

    public int adjustWeight(int weight) {
        return Math.max(1, Math.min(1000, weight + option.value));
    }
}

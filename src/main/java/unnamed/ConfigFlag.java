/*
 * The platform part of a DeviceConfig (buildDeviceConfig): which font source fonts are loaded from;
 * kind 1 is the app's own context.
 */
package unnamed;

public final class ConfigFlag {
    public final byte kind;

    public ConfigFlag(byte kind) {
        this.kind = kind;
    }
}

/*
 * The name of a telemetry API key (CLIENT_TELEMETRY, CLIENT_NOTIFICATION_TELEMETRY).
 */
package unnamed;

public final class ClientTelemetryKey {
    public final String name;

    public ClientTelemetryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

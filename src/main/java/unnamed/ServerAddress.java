/*
 * The one setting for the server's address: every API call, the realtime channel and the browser
 * sign-in go to it, and the saved token's key ("token:" + address) follows it. It is the system
 * property "rallalia.server" when set (the start command and the tests point it at the stub
 * server), else https://e-desk.online.
 */
package unnamed;

public final class ServerAddress {
    public static final String DEFAULT = "https://e-desk.online";

    private ServerAddress() {
    }

    public static String baseUrl() {
        return System.getProperty("rallalia.server", DEFAULT);
    }
}

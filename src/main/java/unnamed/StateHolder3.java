/*
 * The connection a ConnectionState holds, in the copied OkHttp code: a is its route.
 */
package unnamed;

public final class StateHolder3 {
    public final ConnectionRoute a;

    public StateHolder3(ConnectionRoute a) {
        this.a = a;
    }
}

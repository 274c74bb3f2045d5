/*
 * An action waiting for its host: the host, the input and the target it was made for.
 */
package unnamed;

public class PendingAction {
    public final Object host;
    public final Object input;
    public final Object target;

    public PendingAction(Object host, Object input, Object target) {
        this.host = host;
        this.input = input;
        this.target = target;
    }
}

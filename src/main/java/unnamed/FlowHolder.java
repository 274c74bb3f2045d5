/*
 * The holder a Subscriber of the copied library code forwards to (DispatchFunction kind 2 wraps one
 * as subscriber kind 2). The copy there only keeps it.
 */
package unnamed;

public class FlowHolder {
}

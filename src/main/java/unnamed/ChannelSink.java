/*
 * A receiver of signals in the copied library code (DispatchFunction2 kind 15 forwards each one).
 */
package unnamed;

public interface ChannelSink {
    void accept(Signal signal);
}

/*
 * A signal the copied library code sends to a ChannelSink; nothing of it is read there.
 */
package unnamed;

public interface Signal {
}

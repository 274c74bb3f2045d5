/*
 * The event loop a blocking coroutine runs on (the copied ik's, kotlinx.coroutines' EventLoop),
 * under its shrunk name.
 */
package unnamed;

public interface ul0 {
}

/*
 * The navigation entries on screen as snapshot state (the runtime's State of a list of
 * ScreenState); DeferredAction kind 4 marks each one's transition complete when the host leaves.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ScreenStackState extends State<Object> {
}

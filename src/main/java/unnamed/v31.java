/*
 * An interaction event under its shrunk name: what SharedEventBus (the copied interaction source)
 * carries. DispatchFunction kinds 0 and 15 emit one through the bus when a job ends, so a press or
 * focus that was started is ended even if the emitting coroutine was cancelled.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public interface v31 extends Interaction {
}

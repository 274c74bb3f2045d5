/*
 * kotlinx's BufferOverflow under its shrunk name: DROP_OLDEST is the policy SharedEventBus builds its
 * flow with (a full buffer drops its oldest event, so tryEmit never fails).
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class as {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private as() {
    }
}

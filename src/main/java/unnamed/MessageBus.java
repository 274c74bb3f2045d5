/*
 * Stands for the bus CoroutineBody's kind 1 publishes a payload on (BusOwner.bus); only that kind
 * calls it. publish suspends: it returns the suspension marker or its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MessageBus {
    Object publish(Object payload, PublishOptions options, Continuation<Object> continuation);
}

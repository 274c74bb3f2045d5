/*
 * Receives progress events on its eventBus, which hands each posted event to its subscribers in
 * order; DeferredAction kind 3 posts one when its effect leaves the composition.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SyncProgressSink {
    public final EventBus eventBus = new EventBus();

    public static final class EventBus {
        public final ArrayList<Function1<Object, ?>> subscribers = new ArrayList<>();

        public void post(Object event) {
            for (Function1<Object, ?> subscriber : new ArrayList<>(subscribers)) {
                subscriber.invoke(event);
            }
        }
    }
}

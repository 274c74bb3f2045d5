/*
 * Keeps listeners grouped by class, each group a ConcurrentHashMap used as a set whose values are
 * all the shared Sentinel. register adds an ErrorReporter under LessonComposeUtils.class and
 * creates that group while holding the bus lock, so two first calls cannot create two groups.
 * Registering the same reporter twice keeps one entry.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus implements EventSink, Dispatchable {
    public final HashMap listeners;
    public ArrayDeque pending;

    public EventBus() {
        Sentinel ready = Sentinel.INSTANCE;
        this.listeners = new HashMap();
        this.pending = new ArrayDeque();
    }

    public final void register(ErrorReporter errorReporter) {
        Sentinel obj = Sentinel.INSTANCE;
        synchronized (this) {
            if (!this.listeners.containsKey(LessonComposeUtils.class)) {
                this.listeners.put(LessonComposeUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listeners.get(LessonComposeUtils.class)).put(errorReporter, obj);
        }
    }
}

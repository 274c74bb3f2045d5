/*
 * Stands for the request queue of CoroutineBody's kind 10 (like DataStore's SimpleActor): its
 * channel, the pending-request counter (a Wrapper of an AtomicInteger), the scope its worker runs
 * in and the worker it launches on the first request. Only that kind reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class RequestQueue {
    public Object channel;
    public Object counter;
    public Object scope;

    public abstract Function2<Object, Object, Object> worker();
}

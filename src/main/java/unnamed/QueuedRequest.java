/*
 * Stands for one request of CoroutineBody's kind 10: the handler, the deferred that receives its
 * result, the source's snapshot at submit time and the caller's context. Only that kind creates it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public class QueuedRequest {
    public final Function2<Object, Object, Object> handler;
    public final CompletableDeferred<Object> pending;
    public final Object snapshot;
    public final CoroutineContext context;

    public QueuedRequest(Function2<Object, Object, Object> handler, CompletableDeferred<Object> pending, Object snapshot, CoroutineContext context) {
        this.handler = handler;
        this.pending = pending;
        this.snapshot = snapshot;
        this.context = context;
    }
}

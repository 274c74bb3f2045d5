/*
 * Hands a permission answer to the one who asked (PermissionHolder.onResult) in
 * NotificationPermission.scope, for the request that is active (DispatchFunction2 kind 22).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNav request;
    public final PermissionHolder holder;
    public final boolean granted;

    public PermissionRequestCoroutine(AppNav request, PermissionHolder holder, boolean granted, Continuation continuation) {
        // Arity 2: invoke receives the scope and the continuation.
        super(2, continuation);
        this.request = request;
        this.holder = holder;
        this.granted = granted;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance carrying the same holder, answer and request; the scope
        // value is not kept because the body never reads it.
        return new PermissionRequestCoroutine(request, holder, granted, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds that fresh instance and starts it with Unit as its first resume value.
        return ((PermissionRequestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so onResult is reached only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        // The body has no suspension point, so it finishes in this one step and returns Unit.
        holder.onResult(granted);
        return Unit.INSTANCE;
    }
}

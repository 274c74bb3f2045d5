/*
 * The element of an ExecContext that intercepts continuations (ContinuationInterceptor); its key
 * is InterceptorKey.INSTANCE.
 */
package unnamed;

public interface Interceptor extends ExecContextElement {
    @Override
    default Object getKey() {
        return InterceptorKey.INSTANCE;
    }
}

/*
 * The key of the Interceptor element of an ExecContext (ContinuationInterceptor.Key).
 */
package unnamed;

public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}

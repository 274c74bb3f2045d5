/*
 * The completer of a scheduled task's future (Firebase's DelegatingScheduledFuture.Completer):
 * set gives the result, setException the failure.
 */
package unnamed;

public interface VectorValue {
    void set(Object value);

    void setException(Throwable error);
}

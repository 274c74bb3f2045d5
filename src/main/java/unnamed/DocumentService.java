/*
 * Stands for the service CoroutineBody's kinds 8 and 9 send a named value or key with; only those
 * kinds call it. send suspends: it returns the suspension marker or its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DocumentService {
    Object send(String name, Object value, String key, Continuation<Object> continuation);
}

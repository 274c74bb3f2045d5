/*
 * Stands for the helper CoroutineBody's kind 7 calls to sync a Session with two value states; only
 * that kind calls it. Nothing in the app supplies this operation, so it throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class SessionOps {
    private SessionOps() {
    }

    public static Object sync(Session session, MutableState<Object> left, MutableState<Object> right, Continuation<Object> continuation) {
        throw new UnsupportedOperationException("SessionOps.sync is not part of the app");
    }
}

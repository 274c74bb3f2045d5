/*
 * kotlinx.coroutines' AbstractCoroutine under its shrunk name, as the copied ik extends it:
 * v(state) is afterCompletion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class v extends AbstractCoroutine<Object> {
    public v(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    /** Called with the final state once the coroutine completed. */
    public void v(Object state) {
    }

    @Override
    protected void afterCompletion(Object state) {
        v(state);
    }
}

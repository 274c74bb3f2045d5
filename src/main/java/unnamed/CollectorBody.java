/*
 * A suspend function of two arguments as compiled (kotlin's Function3 with the continuation last),
 * whose frame CollectingContinuation re-enters with invoke(null, null, continuation).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface CollectorBody extends Function3<Object, Object, Object, Object> {
}

/*
 * Continuation whose resume is coordinated through an int "decision" field, changed with Unsafe
 * compare-and-swap. If no decision has been made yet (0), resumeInternal claims the field by
 * setting it to 2 and returns without dispatching. A decision of 1 dispatches the wrapped result
 * to the delegate, and any other value logs "Already resumed".
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableContinuationImpl extends ContinuationBase {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is computed once when the class loads. Any reflection failure is
            // rethrown unchanged, so class initialisation fails.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableContinuationImpl.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public CancellableContinuationImpl(Continuation continuation, CoroutineSubject coroutineSubject) {
        super(continuation, coroutineSubject);
    }

    @Override
    public final void resumeWith(Object obj) {
        resumeInternal(obj);
    }

    @Override
    public final void resumeInternal(Object obj) {
        Unsafe unsafe;
        long j;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            j = DECISION_OFFSET;
            // The field is read with volatile semantics so that a decision made on another thread
            // is seen.
            int i = unsafe.getIntVolatile(this, j);
            if (i != 0) {
                // A decision of 1 means the result can be dispatched right away
                if (i != 1) {
                    Log2.error("Already resumed");
                    return;
                }
                if (unsafe.compareAndSwapInt(this, j, 1, 2)) {
                    ComposeUtilsKt.dispatchResume(Sequence.wrap(this.delegate), MathUtil.boxResult(obj));
                    return;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, j, 0, 2));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

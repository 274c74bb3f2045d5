/*
 * Completion handlers of the copied runtime code (invoked with the cause a job completed with),
 * picked by kind. Kind 6: the recomposer's runner job has finished after its effect job failed;
 * the recomposer keeps the failure (with the runner's cause added to it) and is shut down. Other
 * kinds are not written yet.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final Object target;
    public final Throwable cause;
    public final byte kind;

    public CompletionHandler(Object target, Throwable cause, byte kind) {
        this.target = target;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        switch (kind) {
            case 6: {
                Recomposer recomposer = (Recomposer) target;
                synchronized (recomposer.lock) {
                    Throwable failure = cause;
                    if (failure != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                        failure.addSuppressed(runnerCause);
                    }
                    recomposer.failure = failure;
                    recomposer.state.setValue(androidx.compose.runtime.Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}

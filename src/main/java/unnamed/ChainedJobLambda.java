/*
 * The body of a job that SerialJobRunner chains after the previous one (UriImporter variant 5
 * launches kind 1 with the previous job and the runner). Its body is not in the sample: nothing
 * in the sample creates a SerialJobRunner, and running one fails with UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChainedJobLambda implements Function2<Object, Object, Object> {
    public final Object previous;
    public final SerialJobRunner runner;
    public final byte kind;

    public ChainedJobLambda(Object previous, SerialJobRunner runner, Continuation continuation, byte kind) {
        this.previous = previous;
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ChainedJobLambda kind " + kind + ": body not in the sample");
    }
}

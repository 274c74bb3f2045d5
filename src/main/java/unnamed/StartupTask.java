/*
 * The body of startup task number index of a StartupTasks (UriImporter variant 10). The bodies are
 * not in the sample: nothing in the sample creates a StartupTasks, and running one fails with
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartupTask implements Function2<Object, Object, Object> {
    public final StartupTasks tasks;
    public final byte index;

    public StartupTask(StartupTasks tasks, Continuation continuation, byte index) {
        this.tasks = tasks;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("StartupTask " + index + ": body not in the sample");
    }
}

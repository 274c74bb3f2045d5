/*
 * The pending answer of a push registration (RegisterCallbackStub): complete gives the task its
 * token, source.fail fails it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionTarget {
    public final Source source = new Source();

    public void complete(String token) {
        source.setResult(token);
    }

    /** The task's source under the name the stub fails it by. */
    public static final class Source extends TaskCompletionSource<String> {
        public void fail(Exception error) {
            setException(error);
        }
    }
}

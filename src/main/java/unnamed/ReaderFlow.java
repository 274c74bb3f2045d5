/*
 * A flow made from a SourceReader and an optional context. Only CoroutineBody's kind 20 builds it,
 * to wrap it in a FlowWrapper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ReaderFlow {
    public final SourceReader reader;
    public final CoroutineContext context;

    public ReaderFlow(SourceReader reader, CoroutineContext context) {
        this.reader = reader;
        this.context = context;
    }
}

/*
 * Wraps a Sink sink in us0 while making close do nothing.
 */
package unnamed;

import okio.Sink;

public final class NonClosingStream extends us0 {

    public NonClosingStream(Sink byteSink) {
        super(byteSink);
    }

    // closing is ignored so the wrapped sink stays open
    @Override
    public final void close() {
    }

}

/*
 * Wraps a qm2 sink in us0 while making close do nothing.
 */
package unnamed;

public final class NonClosingStream extends us0 {

    public NonClosingStream(qm2 byteSink) {
        super(byteSink);
    }

    // closing is ignored so the wrapped sink stays open
    @Override
    public final void close() {
    }

}

/*
 * Okio's ForwardingSink under its shrunk name: forwards to the sink it wraps (NonClosingStream
 * overrides close).
 */
package unnamed;

import okio.Sink;
import okio.ForwardingSink;

public abstract class us0 extends ForwardingSink {
    public us0(Sink sink) {
        super(sink);
    }
}

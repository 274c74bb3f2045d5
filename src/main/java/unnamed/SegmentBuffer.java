/*
 * The buffer a DataSink (Okio's Sink contract, copied) writes from: it holds an okio.Buffer.
 */
package unnamed;

import okio.Buffer;

public final class SegmentBuffer {
    public final Buffer buffer = new Buffer();
}

/*
 * Sink contract: write byteCount bytes from a segment buffer, flush, close, and expose a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
   void write(long byteCount, SegmentBuffer source);

   @Override
   void flush();

   SinkTimeout timeout();

   @Override
   void close();
}

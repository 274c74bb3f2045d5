/*
 * The timeout a DataSink (Okio's Sink contract, copied) exposes: an okio.Timeout.
 */
package unnamed;

import okio.Timeout;

public class SinkTimeout extends Timeout {
}

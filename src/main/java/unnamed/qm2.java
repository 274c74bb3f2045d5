/*
 * Okio's Sink under its shrunk name, as the copied NonClosingStream wraps one.
 */
package unnamed;

import okio.Sink;

public interface qm2 extends Sink {
}

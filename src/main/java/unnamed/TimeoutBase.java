/*
 * Okio's AsyncTimeout as the copied TimeoutSocketCloser extends it: timedOut() runs when the
 * watchdog fires.
 */
package unnamed;

import okio.AsyncTimeout;

public abstract class TimeoutBase extends AsyncTimeout {
}

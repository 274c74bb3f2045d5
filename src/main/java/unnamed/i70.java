/*
 * A clock of the data transport runtime (its Clock, shrunk name) whose time is the elapsed
 * realtime since boot (ProfileInstallHelper, the uptime clock).
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public interface i70 extends Clock {
    long getElapsedRealtime();

    @Override
    default long getTime() {
        return getElapsedRealtime();
    }
}

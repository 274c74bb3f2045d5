/*
 * The time zones the date parser uses: utc (GMT), in which cookie and HTTP dates are written.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone utc = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}

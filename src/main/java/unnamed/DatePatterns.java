/*
 * The token patterns of the HTTP date parser (parseDateString): a time hh:mm:ss, a day of the
 * month, a month name and a year, each allowing trailing non-digits. The month pattern lists the
 * names four characters apart from index 4, so indexOf(name) / 4 is the month number (jan = 1).
 */
package unnamed;

import java.util.regex.Pattern;

public final class DatePatterns {
    public static final Pattern time = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern dayOfMonth = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern month = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern year = Pattern.compile("(\\d{2,4})[^\\d]*");

    private DatePatterns() {
    }
}

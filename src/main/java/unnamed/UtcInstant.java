/*
 * Holds a point in time as a pair of seconds and nanoseconds bounded by MIN and MAX, orders and
 * hashes by both fields, and prints the value as ISO-8601-style UTC text. toString does the
 * calendar work itself: it splits the seconds into days and seconds of the day, converts the days
 * to a civil date, then appends the fields and a trimmed fraction.
 */
package unnamed;

import java.io.Serializable;

/**
 * An instant on the UTC time-line, stored as seconds from 1970-01-01T00:00Z plus a nanosecond part.
 */
public final class UtcInstant implements Comparable, Serializable {

  /**
   * The minimum supported {@code UtcInstant}.
   */
  public static final UtcInstant MIN = new UtcInstant(0, -31557014167219200L);

  /**
   * The maximum supported {@code UtcInstant}.
   */
  public static final UtcInstant MAX = new UtcInstant(999999999, 31556889864403199L);

  /**
   * The number of seconds from the epoch of 1970-01-01T00:00Z.
   */
  public final long epochSecond;

  /**
   * The number of nanoseconds, later along the time-line, from the seconds field.
   */
  public final int nanos;

  /**
   * Constructs an instance with the UTC instant of the given components.
   */
  public UtcInstant(int nanos, long epochSecond) {
    // The arguments come in the order nanos, then epochSecond. Only epochSecond is checked,
    // against the bounds MIN and MAX use, and the upper test is exclusive, so MAX's seconds value
    // is the last one accepted.
    this.epochSecond = epochSecond;
    this.nanos = nanos;
    if (-31557014167219200L > epochSecond || epochSecond >= 31556889864403200L) {
      Log2.fail("Instant exceeds minimum or maximum instant");
      throw null;
    }
  }

  @Override
  public int compareTo(Object o) {
    // Orders by seconds first and uses nanos only to break ties; an argument that is not a
    // UtcInstant throws ClassCastException.
    UtcInstant otherInstant = (UtcInstant) o;
    int cmp = BoolUtils.compareLongs(epochSecond, otherInstant.epochSecond);
    if (cmp != 0)
      return cmp;
    return BoolUtils.compareInts(nanos, otherInstant.nanos);
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof UtcInstant && epochSecond == ((UtcInstant) obj).epochSecond
        && nanos == ((UtcInstant) obj).nanos;
  }

  @Override
  public int hashCode() {
    return 51 * nanos + Long.hashCode(this.epochSecond);
  }

  @Override
  public String toString() {
    int MINUTES_PER_HOUR = 60;
    int SECONDS_PER_MINUTE = 60;
    int SECONDS_PER_DAY = 86400;

    StringBuilder buf = new StringBuilder();
    // floorDiv and floorMod keep secsOfDay within 0 to 86399 for negative seconds: -1 gives day -1
    // and 86399 seconds, which prints as 1969-12-31T23:59:59Z.
    long days = Math.floorDiv(this.epochSecond, (long) SECONDS_PER_DAY);
    int secsOfDay = (int) Math.floorMod(this.epochSecond, (long) SECONDS_PER_DAY);

    // Converts the day count to a year, month and day, with years counted from March 1
    long m = 719468L + days;
    long adjust = 0L;
    // A negative m is shifted up by whole 400-year eras of 146097 days, and adjust adds those
    // years back once the date is found.
    if (m < 0) {
      long era = (days + 719469L) / 146097L - 1L;
      adjust = era * 400L;
      m += -era * 146097L;
    }
    // Worked example for days 0, so m is 719468: yoe is 1969, doy 306, mp 10, month 1 and day 1,
    // and year is 1969 + 10/10 = 1970.
    long yoe = (400L * m + 591L) / 146097L;
    long doy = m - (yoe / 400L + (yoe / 4L + 365L * yoe - yoe / 100L));
    // The estimate can overshoot by one year; a negative doy steps yoe back one year and
    // recomputes.
    if (doy < 0) {
      yoe--;
      doy = m - (yoe / 400L + (yoe / 4L + 365L * yoe - yoe / 100L));
    }
    int marchDoy = (int) doy;
    int mp = (marchDoy * 5 + 2) / 153;
    int month = (mp + 2) % 12 + 1;
    int d = marchDoy - (mp * 306 + 5) / 10 + 1;
    int year = (int) (yoe + adjust + mp / 10);

    int hour = secsOfDay / SECONDS_PER_MINUTE / MINUTES_PER_HOUR;
    int min = secsOfDay / SECONDS_PER_MINUTE % MINUTES_PER_HOUR;
    int sec = secsOfDay % SECONDS_PER_MINUTE;

    // Append year
    if (Math.abs(year) < 1000) {
      StringBuilder yearBuf = new StringBuilder();
      if (year >= 0) {
        yearBuf.append(year + 10000).deleteCharAt(0);
      }
      else {
        yearBuf.append(year - 10000).deleteCharAt(1);
      }
      buf.append(yearBuf);
    }
    else {
      if (year >= 10000) {
        buf.append('+');
      }
      buf.append(year);
    }

    buf.append('-');
    MathUtil.appendTwoDigits(buf, buf, month);
    buf.append('-');
    MathUtil.appendTwoDigits(buf, buf, d);
    buf.append('T');
    MathUtil.appendTwoDigits(buf, buf, hour);
    buf.append(':');
    MathUtil.appendTwoDigits(buf, buf, min);
    buf.append(':');
    MathUtil.appendTwoDigits(buf, buf, sec);

    // Append nanos, trimmed to groups of three digits
    if (nanos != 0) {
      buf.append('.');

      int pow = 0;
      while (nanos % MathUtil.POWERS_OF_TEN[pow+1] == 0) {
        pow += 1;
      }

      // bound rounds pow down to a multiple of three, so the fraction keeps 3, 6 or 9 digits.
      // Adding POWERS_OF_TEN[9 - bound] and then dropping the first character keeps the fraction's
      // leading zeros.
      int bound = pow - pow % 3;
      String digits = String.valueOf(nanos / MathUtil.POWERS_OF_TEN[bound] + MathUtil.POWERS_OF_TEN[9 - bound]);

      buf.append(digits.substring(1));
    }

    buf.append('Z');
    return buf.toString();
  }
}

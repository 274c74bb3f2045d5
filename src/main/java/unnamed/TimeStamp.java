/*
 * Converts a stored epoch second plus a nanosecond count into a UtcInstant. It moves whole seconds
 * out of the nanos so the result's nanos lie in 0 to 999999999. An epoch second outside
 * UtcInstant's MIN–MAX range throws OutOfRangeException. A sum that overflows, or passes the fixed
 * bounds, is clamped to MIN or MAX.
 */
package unnamed;

public final class TimeStamp implements InstantProvider {
    public final long epochSecond;
    public final int nanos;

    /**
     * Takes nanos first, then seconds. Nanos may be negative or a second or more; they are
     * normalised only in toInstant.
     */
    public TimeStamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override // unnamed.InstantProvider
    public final UtcInstant toInstant() {
        UtcInstant utcInstant = UtcInstant.MIN;
        long minSecond = UtcInstant.MIN.epochSecond;
        long seconds = this.epochSecond;
        if (seconds >= minSecond && seconds <= UtcInstant.MAX.epochSecond) {
            long nanoValue = this.nanos;
            // Floor division: for nanos = -1, Java's division gives 0, and the check below lowers
            // it to -1.
            long carrySeconds = nanoValue / 1000000000;
            if ((nanoValue ^ 1000000000) < 0 && carrySeconds * 1000000000 != nanoValue) {
                carrySeconds--;
            }
            long totalSeconds = carrySeconds + seconds;
            // The addition did not overflow if the sum keeps the sign of seconds or the two
            // addends differ in sign. Otherwise the result is clamped by the sign of seconds.
            if ((seconds ^ totalSeconds) >= 0 || (carrySeconds ^ seconds) < 0) {
                if (totalSeconds < -31557014167219200L) {
                    return UtcInstant.MIN;
                }
                if (totalSeconds <= 31556889864403199L) {
                    long remainder = nanoValue % 1000000000;
                    // Floor modulo: a remainder of -1 gets 1000000000 added, giving 999999999,
                    // which pairs with the lowered carry; a zero or positive remainder is kept.
                    return new UtcInstant((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), totalSeconds);
                }
                return UtcInstant.MAX;
            } else if (seconds > 0) {
                return UtcInstant.MAX;
            }
            return UtcInstant.MIN;
        }
        throw new OutOfRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}

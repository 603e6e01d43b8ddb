/*
 * Immutable point on the UTC time line, held as whole seconds from the epoch plus a nano part, and
 * ordered by seconds first and nanos second. toString turns the seconds into a calendar date and
 * time using integer arithmetic only, and prints ISO-8601 style text ending in Z.
 */
package unnamed;

import java.io.Serializable;

public final class UtcInstant implements Comparable, Serializable {
    public static final UtcInstant MIN = new UtcInstant(-31557014167219200L, 0);
    public static final UtcInstant MAX = new UtcInstant(31556889864403199L, 999999999);
    public final int nanos;
    public final long seconds;

    public UtcInstant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
        // Seconds must lie within the range of MIN and MAX, otherwise construction logs an error
        // and throws. nanos is not range-checked here.
        if ((-31557014167219200L) <= seconds && seconds < 31556889864403200L) {
            return;
        }
        Log2.error("Instant exceeds minimum or maximum instant");
        throw null;
    }

    @Override
    public final int compareTo(Object other) {
        UtcInstant otherInstant = (UtcInstant) other;
        otherInstant.getClass();
        int secondsComparison = ComposableLambdas.compareLongs(this.seconds, otherInstant.seconds);
        return secondsComparison != 0 ? secondsComparison : ComposableLambdas.compareInts(this.nanos, otherInstant.nanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UtcInstant)) {
            return false;
        }
        UtcInstant other = (UtcInstant) obj;
        return this.seconds == other.seconds && this.nanos == other.nanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seconds) + (this.nanos * 51);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long seconds = this.seconds;
        long epochDay = seconds / 86400L;
        // Floor division: Java divides toward zero, so a negative value that is not a whole day
        // moves one day down. For example, -1 gives day -1, not 0.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        long remainder = seconds % 86400L;
        // Floor modulus: a negative remainder gets 86400 added, so -1 becomes 86399, which prints
        // as 23:59:59.
        int secondOfDay = (int) (remainder + (((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63 & 0x15180L));
        // Epoch day to proleptic Gregorian date, counted from March 1st of year 0
        long zeroDay = 719468L + epochDay;
        long yearAdjustment;
        // A negative day count is raised by whole 400-year cycles of 146097 days, and
        // yearAdjustment adds those years back afterwards.
        if (zeroDay < 0L) {
            long cycles = (epochDay + 719469L) / 146097L - 1L;
            yearAdjustment = cycles * 400L;
            zeroDay += -cycles * 146097L;
        } else {
            yearAdjustment = 0L;
        }
        // The estimate may be one year too high, and the check below steps back a year when the
        // day of year comes out negative. For second 0, zeroDay 719468 gives year 1969 and day
        // 306.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long daysBeforePrevious = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforePrevious);
        }
        long yearBase = yearEstimate + yearAdjustment;
        int marchDayOfYear = (int) dayOfYear;
        // Months count from March as 0. Day 306 gives month 10, which prints as month 1, day 1,
        // and year 1969 + 1 = 1970, so second 0 prints 1970-01-01T00:00:00Z.
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        int year = (int) (yearBase + marchMonth / 10);
        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;
        int abs = Math.abs(year);
        int trailingZeros = 0;
        // Years below 1000 in size are padded to four digits by adding or subtracting 10000 and
        // then removing the extra 1, so 5 prints 0005 and -5 prints -0005. Years of 10000 or more
        // gain a plus sign.
        if (abs < 1000) {
            StringBuilder padded = new StringBuilder();
            if (year >= 0) {
                padded.append(year + 10000);
                padded.deleteCharAt(0);
            } else {
                padded.append(year - 10000);
                padded.deleteCharAt(1);
            }
            sb.append(padded);
        } else {
            if (year >= 10000) {
                sb.append('+');
            }
            sb.append(year);
        }
        sb.append('-');
        MusicComposables2.appendTwoDigits(sb, sb, month);
        sb.append('-');
        MusicComposables2.appendTwoDigits(sb, sb, dayOfMonth);
        sb.append('T');
        MusicComposables2.appendTwoDigits(sb, sb, hour);
        sb.append(':');
        MusicComposables2.appendTwoDigits(sb, sb, minute);
        sb.append(':');
        MusicComposables2.appendTwoDigits(sb, sb, second);
        int nanos = this.nanos;
        if (nanos != 0) {
            sb.append('.');
            int[] powersOfTen;
            while (true) {
                powersOfTen = MusicComposables2.POWERS_OF_TEN;
                int next = trailingZeros + 1;
                if (nanos % powersOfTen[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }
            // Trailing zeros are dropped only in groups of three, so fractions print with 3, 6 or
            // 9 digits. If POWERS_OF_TEN[i] is 10^i, nanos 500000000 drops 6 digits and 500 + 1000
            // prints .500, while nanos 1 prints .000000001.
            int digitsDropped = trailingZeros - trailingZeros % 3;
            String substring = String.valueOf(nanos / powersOfTen[digitsDropped] + powersOfTen[9 - digitsDropped]);
            sb.append(substring.substring(1));
        }
        return sb.append('Z').toString();
    }
}

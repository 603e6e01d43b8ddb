/*
 * Immutable date-time value made of seconds through year plus a timestamp. Ordering uses only the
 * timestamp, while equality and hashing compare all nine fields. One constructor is used for
 * deserialization and checks a seen-fields bitmask before assigning. The other assigns the fields
 * directly.
 */
package unnamed;

@wf4
public final class GmtDate implements Comparable {
    public static final sl1 Companion = new sl1();
    /**
     * Only indices 3 (dayOfWeek) and 6 (month), the two fields with non-int types, get a
     * serializer, each built through z41.z in PUBLICATION mode. The other fields use null.
     */
    public static final pd2[] serializers;
    public final int dayOfMonth;
    public final gf5 dayOfWeek;
    public final int dayOfYear;
    public final int hours;
    public final vv2 month;
    public final int minutes;
    public final int seconds;
    public final long timestamp;
    public final int year;

    static {
        yg0 dayOfWeekSerializer = new yg0((byte) 23);
        zf2 mode = zf2.PUBLICATION;
        serializers = new pd2[]{null, null, null, z41.z(mode, dayOfWeekSerializer), null, null, z41.z(mode, new yg0((byte) 24)), null, null};
        cp0.a(0L);
    }

    // Used when deserializing: all nine fields must have been read.
    public GmtDate(int seenFields, int seconds, int minutes, int hours, gf5 dayOfWeek, int dayOfMonth, int dayOfYear, vv2 month, int year, long timestamp) {
        // The mask 511 has nine bits set, one per field. For example, seenFields 255 lacks bit 8,
        // so h51.a0 is called with the descriptor and construction ends in a throw.
        if ((seenFields & 511) != 511) {
            h51.a0(seenFields, 511, rl1.a.getDescriptor());
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Object other) {
        GmtDate date = (GmtDate) other;
        // Because only the timestamp is compared, two dates whose compareTo is 0 can still be
        // unequal by equals.
        return p60.A(this.timestamp, date.timestamp);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GmtDate)) {
            return false;
        }
        GmtDate date = (GmtDate) other;
        return this.seconds == date.seconds && this.minutes == date.minutes && this.hours == date.hours && this.dayOfWeek == date.dayOfWeek && this.dayOfMonth == date.dayOfMonth && this.dayOfYear == date.dayOfYear && this.month == date.month && this.year == date.year && this.timestamp == date.timestamp;
    }

    public int hashCode() {
        // This is built from the same nine fields that equals compares, so equal dates produce
        // equal hashes.
        return Long.hashCode(timestamp) + gj1.b(year, (month.hashCode() + gj1.b(dayOfYear, gj1.b(dayOfMonth, (dayOfWeek.hashCode() + gj1.b(hours, gj1.b(minutes, Integer.hashCode(seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    public String toString() {
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * No validation is done here; any combination of values is accepted as given.
     */
    public GmtDate(int seconds, int minutes, int hours, gf5 dayOfWeek, int dayOfMonth, int dayOfYear, vv2 month, int year, long timestamp) {
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }
}

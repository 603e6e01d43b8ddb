/*
 * Splits an epoch millisecond time, or the current time when null, into UTC second, minute, hour,
 * weekday, day of month, day of year, month and year, using only integer arithmetic. Days are
 * first shifted to a March-based calendar grouped in 400-year eras, so each leap day falls at the
 * end of its year and month lengths follow a fixed formula.
 */
package unnamed;

import java.util.TimeZone;

public abstract class EpochDateConverter {
    /**
     * Days before each month, with index 0 for January, for common and leap years.
     */
    public static final int[] CUMULATIVE_DAYS;
    public static final int[] CUMULATIVE_DAYS_LEAP;

    static {
        TimeZone.getTimeZone("GMT");
        CUMULATIVE_DAYS = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        CUMULATIVE_DAYS_LEAP = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
    }

    public static final DateSnapshot fromEpochMillis(Long timestamp) {
        long millis = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        // floorDiv and floorMod keep times before 1970 correct: -1 ms gives second -1 and second
        // of day 86399, which is 23:59:59 on the previous day.
        long epochSeconds = Math.floorDiv(millis, 1000L);
        long secondOfDay = Math.floorMod(epochSeconds, 86400L);
        int seconds = (int) (secondOfDay % 60L);
        int minutes = (int) (secondOfDay / 60L % 60L);
        int hours = (int) (secondOfDay / 3600L);
        int epochDays = (int) Math.floorDiv(epochSeconds, 86400L);
        // Day 0 maps to index 3; adding 10 lifts negative remainders, so day -1 gives index 2.
        int weekdayIndex = (epochDays % 7 + 10) % 7;
        WeekdayKind.companion.getClass();
        WeekdayKind weekday = (WeekdayKind) WeekdayKind.entries.get(weekdayIndex);
        // Days counted from 0000-03-01, split into 400-year eras
        int shiftedDays = 719468 + epochDays;
        int era;
        int dayOfEra;
        if (shiftedDays >= 0) {
            era = shiftedDays / 146097;
            dayOfEra = shiftedDays % 146097;
        } else {
            // Flooring negative counts keeps dayOfEra within 0 to 146096.
            era = (epochDays + 573372) / 146097;
            dayOfEra = shiftedDays - 146097 * era;
        }

        int adjustedDays = dayOfEra - dayOfEra / 1460;
        int yearOfEra = (dayOfEra / 36524 + adjustedDays - dayOfEra / 146096) / 365;
        int marchYear = era * 400 + yearOfEra;
        int dayFromMarch = dayOfEra - (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100);
        // Example for epoch day 0: era 4, dayOfEra 135080, yearOfEra 369, marchYear 1969,
        // dayFromMarch 306, month 10, day 1; the shift below turns this into month 0 of 1970, day
        // of year 1.
        int month = (dayFromMarch * 5 + 2) / 153;
        int dayOfMonth = dayFromMarch - (month * 153 + 2) / 5 + 1;
        if (month < 10) {
            month += 2;
        } else {
            month -= 10;
        }

        // January and February belong to the March-based year that began the year before, so the
        // calendar year is one more.
        int year = month <= 1 ? marchYear + 1 : marchYear;
        int dayOfYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) ? CUMULATIVE_DAYS_LEAP : CUMULATIVE_DAYS)[month] + dayOfMonth;
        Object companion = DateSnapshot.Companion;
        MonthKind.companion.getClass();
        MonthKind monthKind = (MonthKind) MonthKind.entries.get(month);
        return new DateSnapshot(seconds, minutes, hours, weekday, dayOfMonth, dayOfYear, monthKind, year, millis);
    }
}

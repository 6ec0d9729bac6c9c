// Stand-in for the PersianDate library's saman.zamani.persiandate.PersianDate, written from this
// app's caller (Adapter/DriverAllTripAdapter). The Gregorian-to-Solar-Hijri arithmetic is this
// file's own.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

/**
 * A moment expressed in the Solar Hijri (Jalali) calendar, in the device's time zone.
 *
 * Years follow the 33-year arithmetic cycle, in which years whose remainder modulo 33 is
 * 1, 5, 9, 13, 17, 22, 26 or 30 are leap years. That cycle agrees with the official calendar
 * for many centuries around the present.
 */
public class PersianDate {

    /** Remainders (year mod 33) of leap years. */
    private static final int[] LEAP_REMAINDERS = {1, 5, 9, 13, 17, 22, 26, 30};
    private static final int DAYS_PER_CYCLE = 33 * 365 + 8;

    /** Days from 1970-01-01 to Jalali 1400/01/01 (Gregorian 2021-03-21). */
    private static final long ANCHOR_EPOCH_DAY = gregorianToEpochDay(2021, 3, 21);
    /** Days from Jalali 1/01/01 to Jalali 1400/01/01. */
    private static final long ANCHOR_JALALI_DAY = daysBeforeYear(1400);

    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    /** Converts date, read in the default time zone. */
    public PersianDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long epochDay = gregorianToEpochDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);

        long jalaliDay = epochDay - ANCHOR_EPOCH_DAY + ANCHOR_JALALI_DAY;
        int y = (int) floorDiv(jalaliDay * 33, DAYS_PER_CYCLE) + 1;
        while (daysBeforeYear(y + 1) <= jalaliDay) {
            y++;
        }
        while (daysBeforeYear(y) > jalaliDay) {
            y--;
        }
        int dayOfYear = (int) (jalaliDay - daysBeforeYear(y)); // 0-based
        int m;
        int d;
        if (dayOfYear < 6 * 31) {
            m = dayOfYear / 31 + 1;
            d = dayOfYear % 31 + 1;
        } else {
            int rest = dayOfYear - 6 * 31;
            m = Math.min(rest / 30 + 7, 12);
            d = rest - (m - 7) * 30 + 1;
        }
        year = y;
        month = m;
        day = d;
    }

    static boolean isLeapYear(int jalaliYear) {
        int r = (int) floorMod(jalaliYear, 33);
        for (int leap : LEAP_REMAINDERS) {
            if (leap == r) {
                return true;
            }
        }
        return false;
    }

    /** Number of leap years among Jalali years 1..n (n may be zero or negative). */
    private static long leapYearsUpTo(long n) {
        long cycles = floorDiv(n, 33);
        int r = (int) floorMod(n, 33);
        long count = cycles * LEAP_REMAINDERS.length;
        for (int leap : LEAP_REMAINDERS) {
            if (leap <= r) {
                count++;
            }
        }
        return count;
    }

    /** Days from Jalali 1/01/01 to year/01/01. */
    private static long daysBeforeYear(long year) {
        return 365L * (year - 1) + leapYearsUpTo(year - 1);
    }

    /** Days from 1970-01-01 to the given proleptic Gregorian date. */
    private static long gregorianToEpochDay(int year, int month, int day) {
        // Count years from March so that the leap day ends the counted year.
        long y = month <= 2 ? year - 1 : year;
        long era = floorDiv(y, 400);
        long yearOfEra = y - era * 400;
        int shiftedMonth = month > 2 ? month - 3 : month + 9;
        long dayOfYear = (153L * shiftedMonth + 2) / 5 + day - 1;
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }

    // Math.floorDiv/floorMod exist only from API 24, so these are written out.
    private static long floorDiv(long a, long b) {
        long q = a / b;
        return (a % b != 0 && (a < 0) != (b < 0)) ? q - 1 : q;
    }

    private static long floorMod(long a, long b) {
        return a - floorDiv(a, b) * b;
    }

    /**
     * Package-private here, unlike the PersianDate library, whose getShYear, getShMonth, getShDay,
     * getHour, getMinute and getSecond are public, so only code in this package, such as
     * PersianDateFormat, can read these values.
     */
    int getShYear() {
        return year;
    }

    int getShMonth() {
        return month;
    }

    int getShDay() {
        return day;
    }

    int getHour() {
        return hour;
    }

    int getMinute() {
        return minute;
    }

    int getSecond() {
        return second;
    }
}

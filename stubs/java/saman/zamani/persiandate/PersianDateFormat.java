// Stand-in for the PersianDate library's saman.zamani.persiandate.PersianDateFormat, written from
// this app's caller (Adapter/DriverAllTripAdapter, pattern "Y/m/d H:i:s").
package saman.zamani.persiandate;

/**
 * Formats a PersianDate with a pattern of letters: Y year, m month (2 digits), d day (2 digits),
 * H hour 0-23 (2 digits), i minute (2 digits), s second (2 digits). Every other character is
 * copied as it is. Digits are ASCII.
 */
public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y':
                    out.append(date.getShYear());
                    break;
                case 'm':
                    twoDigits(out, date.getShMonth());
                    break;
                case 'd':
                    twoDigits(out, date.getShDay());
                    break;
                case 'H':
                    twoDigits(out, date.getHour());
                    break;
                case 'i':
                    twoDigits(out, date.getMinute());
                    break;
                case 's':
                    twoDigits(out, date.getSecond());
                    break;
                // Other letters are copied unchanged here, while the PersianDate library also
                // replaces further letters such as j, n, F and l.
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static void twoDigits(StringBuilder out, int value) {
        if (value >= 0 && value < 10) {
            out.append('0');
        }
        out.append(value);
    }
}

/*
 * Static helpers for price, percent and time text. Times are parsed with SERVER_TIME and
 * reformatted through a fresh SimpleDateFormat on each call, so unreadable input turns into null,
 * 0 or an empty string instead of an exception.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prices with two decimals, and the backend's times ("yyyy-MM-dd HH:mm:ss") in other patterns.
 */
public class PriceFormatter {

    public static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String formatPrice(double price) {
        // Locale.US fixes the decimal point: 12.5 gives "12.50" and 3 gives "3.00".
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * A whole percentage: 37.5 gives "37".
     */
    public static String formatPercent(double percent) {
        // The cast drops the fraction toward zero, so -37.5 gives "-37".
        return String.valueOf((int) percent);
    }

    /**
     * The backend's time, null when it can't be read.
     */
    public static Date parseDate(String time) {
        try {
            // A new formatter on each call keeps instances unshared. Parsing uses the default time
            // zone and may stop after the pattern, ignoring trailing text.
            return new SimpleDateFormat(SERVER_TIME, Locale.US).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The backend's time in milliseconds, 0 when it can't be read.
     */
    public static long toMillis(String time) {
        Date date = parseDate(time);
        return date == null ? 0 : date.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String format(long millis, String pattern) {
        // A Date built from millis is never null, so this always formats; 0 gives the epoch in the
        // default time zone.
        return formatDate(new Date(millis), pattern);
    }

    /**
     * The backend's time in another pattern ("" when it can't be read).
     */
    public static String formatTime(String time, String pattern) {
        return formatDate(parseDate(time), pattern);
    }
}

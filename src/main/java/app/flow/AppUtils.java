/*
 * Builds notification channels and converts timestamps to and from display strings.
 * formatMessageTime picks a label by comparing the message's calendar fields with the current
 * time. It checks the same day first, then the two previous days, then the same week, the same
 * year and finally any other year, and isSameDay supplies the first test. parseStartOfDay and
 * parseEndOfDay read a yyyy/MM/dd string in the default locale and time zone and return the first
 * or last millisecond of that day. Both rethrow a parse failure unchecked through sneakyThrow.
 */
package app.flow;

import app.notify.NotificationHelper;

import com.google.android.gms.internal.measurement.Q_2;

import text.StringUtils;

import android.app.NotificationChannel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {

    /**
     * Creates the channel through NotificationHelper, then runs its configure, defaults and
     * options steps on it in that order before returning the same object.
     */
    public static NotificationChannel createNotificationChannel(String id, String name) {
        NotificationChannel channel = NotificationHelper.createChannel(id, name);

        NotificationHelper.configure(channel);
        NotificationHelper.applyDefaults(channel);
        NotificationHelper.applyOptions(channel);

        return channel;
    }

    /**
     * Every branch ends with the 24-hour HH:mm time of the message, and the prefix is picked from
     * HOUR_OF_DAY; for example 14:05 today gives "PM 14:05" because 14 is at least 12.
     */
    public static String formatMessageTime(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar messageTime = Calendar.getInstance();
        messageTime.setTimeInMillis(timeMillis);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        if (isSameDay(messageTime, now)) {
            int hour = messageTime.get(Calendar.HOUR_OF_DAY);
            String prefix = (hour >= 0 && hour < 12) ? "AM " : "PM ";
            return StringUtils.concat(prefix, timeFormat.format(messageTime.getTime()));
        } else if (messageTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                messageTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            // The previous-day checks subtract from DAY_OF_YEAR only within the same YEAR, so a
            // message from the last day of last year, seen on the first day of this year, fails
            // these tests and falls to the branch that shows the year.
            return StringUtils.concat("Yesterday ", timeFormat.format(messageTime.getTime()));
        } else if (messageTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                messageTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 2) {
            return StringUtils.concat("Day before yesterday ", timeFormat.format(messageTime.getTime()));
        } else if (messageTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                messageTime.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
            // The same-week test uses WEEK_OF_YEAR from the default calendar, so where a week
            // starts follows the default locale; EEEE gives the full weekday name.
            return Q_2.g(new SimpleDateFormat("EEEE", Locale.getDefault()).format(messageTime.getTime()),
                    " ", timeFormat.format(messageTime.getTime()));
        } else if (messageTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return Q_2.g(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(messageTime.getTime()),
                    " ", timeFormat.format(messageTime.getTime()));
        } else {
            return Q_2.g(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(messageTime.getTime()),
                    " ", timeFormat.format(messageTime.getTime()));
        }
    }

    /**
     * Compares only YEAR and DAY_OF_YEAR, each read in its own calendar's time zone; the hour,
     * minute and smaller fields play no part.
     */
    public static boolean isSameDay(Calendar calendar, Calendar other) {
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter state is shared between
     * callers; the fields below the day are then zeroed, giving local midnight of the parsed day.
     */
    public static long parseStartOfDay(String dateStr) {
        try {
            Date date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            // sneakyThrow never returns; the throw keyword only shows the compiler that control
            // ends here, and the ParseException reaches the caller without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets 23:59:59.999, the last millisecond before the next local day, so parseStartOfDay(s)
     * through parseEndOfDay(s) covers the whole day inclusively.
     */
    public static long parseEndOfDay(String dateStr) {
        try {
            Date date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original exception object is thrown unchanged.
        throw (T) thrown;
    }

}

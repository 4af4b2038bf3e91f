/*
 * Holds either a lazily computed capture time or a recorded analytics event, told apart by kind.
 * Kind 0 keeps a TimeSource in origin and a TimeZone in name. Its Date is computed on first use
 * from the monotonic timestamp and cached in params. Kind 1 keeps string name and origin and a
 * Bundle in params, and converts to and from EventData. The time methods use only the kind 0
 * layout, while toRecord and the kind 1 branch of toString use the kind 1 layout.
 */
package app.tracking;

import android.os.Bundle;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.events2.EventData;
import app.events2.MediaBundle;

public final class EventRecord implements TimeInfo {
    public final int kind;
    public final Object name;
    public final Object origin;
    public Object params;
    public final long timestamp;

    public EventRecord(TimeSource timeSource, TimeZone timeZone) {
        this.kind = 0;
        this.origin = timeSource;
        this.name = timeZone;
        // Monotonic time is taken at construction, so the Date later reflects when the record was
        // made, not when it was read.
        this.timestamp = SystemClock.elapsedRealtime();
    }

    public EventRecord(long timestamp, Bundle bundle, String name, String origin) {
        this.kind = 1;
        this.name = name;
        this.origin = origin;
        this.params = bundle;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(EventData eventData) {
        return new EventRecord(eventData.timestamp, eventData.params.toBundle(), eventData.name, eventData.origin);
    }

    /**
     * Being synchronized makes concurrent callers share one toDate call and one cached result.
     */
    public synchronized Date getDate() {
        Date date;
        if (((Date) this.params) == null) {
            this.params = ((TimeSource) this.origin).toDate(this.timestamp);
        }
        date = (Date) this.params;
        return date;
    }

    public EventData toRecord() {
        // The bundle is copied into a new one, so the EventData does not share the record's
        // mapping.
        return new EventData((String) this.name, new MediaBundle(new Bundle((Bundle) this.params)), (String) this.origin, this.timestamp);
    }

    @Override
    public Double getOffsetHours() {
        long time = getDate().getTime();
        // Reading the field loads TimeUtil.
        int frameRate = TimeUtil.frameRate;
        // Converts the zone offset in milliseconds to hours; for example, an offset of 28800000 ms
        // yields 8.0. A null zone falls back to the default zone.
        return Double.valueOf(((this.name == null ? TimeZone.getDefault() : (TimeZone) this.name).getOffset(time) * 1.0d) / 3600000.0d);
    }

    @Override
    public String getFormattedTime() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            simpleDateFormat.setTimeZone((TimeZone) this.name);
            String formatted = simpleDateFormat.format(getDate());
            // If the output does not match the expected digit layout, TimeUtil formats the date
            // instead; any exception yields null.
            if (!Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}").matcher(formatted).find()) {
                formatted = TimeUtil.formatDate(getDate(), (TimeZone) this.name);
            }
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom text form, "origin=...,name=...,params=...".
        switch (this.kind) {
            case 1:
                String originText = (String) this.origin;
                String nameText = (String) this.name;
                String paramsText = String.valueOf((Bundle) this.params);
                StringBuilder sb = new StringBuilder();
                sb.append("origin=");
                sb.append(originText);
                sb.append(",name=");
                sb.append(nameText);
                sb.append(",params=");
                sb.append(paramsText);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

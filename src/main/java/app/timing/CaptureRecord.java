package app.timing;

import app.tracking.TimeInfo;
import app.tracking.TimeUtil;

import java.util.Date;
import java.util.TimeZone;

/**
 * An event time taken from a given date in a time zone. The zone offset is reported only when the
 * zone was chosen by the caller (zoneFixed).
 */
public final class CaptureRecord implements TimeInfo {
    public final Date date;
    public final TimeZone timeZone;
    public boolean zoneFixed = true;

    public CaptureRecord(Date date, TimeZone timeZone) {
        this.date = date;
        this.timeZone = timeZone;
    }

    @Override
    public final String getFormattedTime() {
        return TimeUtil.formatDate(this.date, this.timeZone);
    }

    @Override
    public final Double getOffsetHours() {
        if (!this.zoneFixed) {
            return null;
        }
        TimeZone zone = this.timeZone != null ? this.timeZone : TimeZone.getDefault();
        return zone.getOffset(this.date.getTime()) / 3600000.0d;
    }
}

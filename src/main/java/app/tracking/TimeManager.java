/*
 * Builds time records from a configuration's default zone. A shared static read-write lock guards
 * access to the static time provider. When a provider is set, getTimeInfo returns a record that
 * resolves its Date later through that provider. Otherwise it captures the current Date at once.
 */
package app.tracking;

import cn.thinkingdata.analytics.TDConfig;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.timing.CaptureRecord;

public final class TimeManager {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static TimeSource timeProvider;
    public final TDConfig config;

    public TimeManager(TDConfig config) {
        this.config = config;
    }

    public final TimeInfo getTimeInfo() {
        lock.readLock().lock();
        TimeSource source = timeProvider;
        // Both branches use the configured default zone, not the zone of the device.
        TimeInfo timeInfo = source != null ? new EventRecord(source, config.getDefaultTimeZone()) : new CaptureRecord(new Date(), config.getDefaultTimeZone());
        lock.readLock().unlock();
        return timeInfo;
    }

    public final CaptureRecord wrapDate(Date date, TimeZone timeZone) {
        if (timeZone == null) {
            // With no zone given, the default zone is used and the record is marked as not fixed
            // to that zone.
            CaptureRecord captureRecord = new CaptureRecord(date, config.getDefaultTimeZone());
            captureRecord.zoneFixed = false;
            return captureRecord;
        } else {
            return new CaptureRecord(date, timeZone);
        }
    }
}

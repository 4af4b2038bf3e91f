package app.events2;

import android.util.Log;

import measurement.LogChannel;

/** The measurement log, one channel a level. */
public class ServiceLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warn = this.warning;
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel debug = this.debugLog;
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}

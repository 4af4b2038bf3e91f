/*
 * Maps a monotonic timestamp, as EventRecord stores it, to a Date.
 */
package app.tracking;

import java.util.Date;

public interface TimeSource {
    Date toDate(long elapsedTime);
}

/*
 * Captured time seen as a formatted timestamp string and a zone offset in hours.
 */
package app.tracking;

public interface TimeInfo {
    String getFormattedTime();

    Double getOffsetHours();
}

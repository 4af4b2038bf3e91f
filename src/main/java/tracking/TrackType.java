package tracking;

/** The kind of a tracked event record: a plain event, or one that updates or overwrites an earlier one. */
public enum TrackType {
    TRACK("track"),
    TRACK_UPDATE("track_update"),
    TRACK_OVERWRITE("track_overwrite");

    public final String type;

    TrackType(String type) {
        this.type = type;
    }
}

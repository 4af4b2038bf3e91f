package call;

/** The RTC call profile a channel is joined with; a seat guest publishes with VIDEO_CALL_3. */
public enum CallMode {
    VIDEO_CALL_3
}

package app.signal;

/** The part a user takes in a room's RTC channel: the streamer publishes, the audience watches. */
public enum ChannelRole {
    STREAMER,
    AUDIENCE
}

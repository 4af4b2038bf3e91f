package app.callback;

/** A capture callback that may be switched off; while disabled its events take the other path. */
public final class CaptureCallbackWrapperAlt {
    public volatile boolean enabled = true;
}

package app.encode;

import app.callback.ResultCallback;

/** Records a capture and reports the outcome to the callback. */
public interface CaptureHost {
    void record(Object capture, ResultCallback callback);
}

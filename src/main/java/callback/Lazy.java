package callback;

import app.callback.ResultCallback;

/**
 * A value that may arrive later. The callback runs once the value is there, at once when it
 * already is.
 */
public interface Lazy {
    void whenReady(ResultCallback callback);
}

package callback;

import app.model2.IMMessage;

/** Told how sending (or locally inserting) a message ended. */
public interface MessageListener {
    void onSuccess(IMMessage message);

    void onError(int code, IMMessage message);
}

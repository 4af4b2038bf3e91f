/*
 * Receives the result of an offline-push config request made by MessageConverter.setFcmToken and
 * logs it with the id. On error it writes back the pending-token value that setFcmToken had
 * cleared just before sending, so an earlier unsent token survives the failure.
 */
package app.message.tim;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class FcmTokenCallback implements V2TIMCallback {
    public final String token;
    public final long id;
    public final String previousToken;

    public FcmTokenCallback(long id, String token, String previousToken) {
        this.id = id;
        this.token = token;
        this.previousToken = previousToken;
    }

    @Override
    public final void onError(int code, String message) {
        // Keep the previous pending token so it can be retried later
        MessageConverter.pendingFcmToken = previousToken;
        Log.i("TIMUtil", "set fcm token error " + code + "  " + message + "  " + id);
    }

    @Override
    public final void onSuccess() {
        Log.i("TIMUtil", "set fcm token success  " + id + "  " + token);
    }
}

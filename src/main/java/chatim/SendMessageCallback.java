package chatim;

import android.util.Log;

import app.model2.IMMessage;
import callback.MessageListener;

/**
 * Hears how sending a live room chat message ended. The message is already in the room's list
 * when it is sent, so the result is only logged.
 */
public final class SendMessageCallback implements MessageListener {
    @Override
    public void onSuccess(IMMessage message) {
        Log.d("LiveRoomChat", "room message sent");
    }

    @Override
    public void onError(int code, IMMessage message) {
        Log.e("LiveRoomChat", "room message not sent, code " + code);
    }
}

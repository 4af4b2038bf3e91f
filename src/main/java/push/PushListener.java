package push;

import app.fcm.RemotePushMessage;

/** Told of each remote push and each new FCM token (see PushListenerRegistry). */
public interface PushListener {
    void onReceiveRemotePush(RemotePushMessage message);

    void onNewFcmToken(String token);
}

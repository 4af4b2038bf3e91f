package service;

import android.content.Context;

import app.message.tim.MessageConverter;

import app.push.PushState;

/**
 * Hands the FCM token to the IM SDK's offline push once IM is connected: the given token, or when
 * null the one kept while IM was not logged in. Nothing is sent when there is none.
 */
public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static void bind(Context context, String token) {
        String fcmToken = token != null ? token : MessageConverter.pendingFcmToken;
        if (fcmToken != null && fcmToken.length() > 0) {
            MessageConverter.setFcmToken(PushState.userId, fcmToken);
        }
    }
}

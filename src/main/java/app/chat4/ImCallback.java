/*
 * IM SDK completion callback whose kind sets its behaviour. Kind 0 does nothing. Kind 1 passes
 * target to Q_2.p on both success and error. Any other kind treats owner as a UserServiceImpl and,
 * on success only, reloads its conversation list and then registers a pending FCM token if there
 * is one.
 */
package app.chat4;

import app.message.tim.MessageConverter;
import app.push.PushState;

import com.google.android.gms.internal.measurement.Q_2;
import com.tencent.imsdk.v2.V2TIMCallback;

public final class ImCallback implements V2TIMCallback {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ImCallback(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 0:
                return;
            case 1:
                Q_2.p(target);
                return;
            default:
                UserServiceImpl owner = (UserServiceImpl) this.owner;
                owner.conversationService.getConversationList();
                String pendingToken = MessageConverter.pendingFcmToken;
                // An empty pending token means none is waiting. A non-empty one is registered with
                // the user ID that ImInitService.initSdk stored in PushState.
                if (pendingToken.length() > 0) {
                    long userId = PushState.userId;
                    MessageConverter.setFcmToken(userId, pendingToken);
                }
                return;
        }
    }

    @Override
    public final void onError(int i, String str) {
        switch (kind) {
            case 1:
                Q_2.p(target);
                return;
            default:
                return;
        }
    }
}

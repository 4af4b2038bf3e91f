/*
 * Logs the user in to the V2TIM SDK with the given user ID and signature, reporting the result
 * through an ImCallback that also holds this service.
 */
package app.chat4;

import callback.ConnectCallback;

import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.base.UserService;
import com.tencent.imsdk.v2.V2TIMManager;

public final class UserServiceImpl implements UserService {
    public final ConversationService conversationService;

    /**
     * The ConversationRepository is kept as its ConversationService interface.
     */
    public UserServiceImpl(ConversationRepository conversationService) {
        this.conversationService = conversationService;
    }

    @Override // com.cb.im.sdk.base.UserService
    public final void connectIM(String userId, String userSig, int option, ConnectCallback connectCallback) {
        V2TIMManager.getInstance().login(userId, userSig, new ImCallback(2, connectCallback, this));
    }
}

package app.im.request2;

import android.text.TextUtils;

import androidx.lifecycle.c0_2;

import com.cb.im.sdk.base.MessageService;

import app.dispatch3.DimensionUtils;
import app.im.callback.MessageListener;
import app.im.request.AgreeFriendBind;
import app.im.request.AgreeMemberAgentHandle;
import app.im.request.ReSendMessage;
import app.im.request.RejectAgentHandle;
import app.im.request.RejectFriendBind;
import app.im.request.RejectMemberAgentHandle;
import app.im.request.ReqMessageList;
import app.im.request.ReqUserInfo;
import app.im.request.ReqUserRelation;
import app.im.state.MessageSendState;
import app.model2.IMMessage;
import app.model2.MessageStatus;
import app.ui.base.ObserverRegistry;

/**
 * Routes IM requests to services and coroutines. It also receives send results as the ChatManager
 * listener.
 */
public final class MessageViewModel extends ObserverRegistry implements MessageListener {
    /**
     * Each holder is given one ServiceFactory constant. messageService uses index 4, so it yields
     * the registered MessageService.
     */
    public final bb.j_2 conversationService = new bb.j_2(ServiceFactory.QUATERNARY);
    public final bb.j_2 userService = new bb.j_2(ServiceFactory.PRIMARY);
    public final bb.j_2 groupService = new bb.j_2(ServiceFactory.TERTIARY);
    public final bb.j_2 messageService = new bb.j_2(ServiceFactory.MESSAGE_SERVICE_HOLDER);
    public final bb.j_2 friendService = new bb.j_2(ServiceFactory.SECONDARY);

    public MessageViewModel() {
        // ChatManager.listener is one static slot, so the most recently constructed view model
        // replaces any earlier listener.
        ChatManager.listener = this;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ChatManager chatManager = ChatManager.INSTANCE;
        // This clears the static slot whichever instance currently holds it.
        ChatManager.listener = null;
    }

    @Override
    public final void onSuccess(IMMessage imMessage) {
        // Send outcomes become MessageSendState values, SENT here and FAILED in onFailure. The
        // failure code is not passed on.
        removeObserver(new MessageSendState(MessageStatus.SENT, imMessage));
    }

    @Override
    public final void onFailure(int code, IMMessage imMessage) {
        removeObserver(new MessageSendState(MessageStatus.FAILED, imMessage));
    }

    public final void handleAction(DimensionUtils dimensionUtils) {
        // Each request type is matched by instanceof; a request of any other type does nothing.
        if (dimensionUtils instanceof ReqMessageList) {
            // History is requested 20 messages at a time, starting from the request's anchor.
            ReqMessageList reqMessageList = (ReqMessageList) dimensionUtils;
            ((MessageService) this.messageService.getValue()).getHistoryMessageList(reqMessageList.type, reqMessageList.targetId, reqMessageList.anchor, 20, new HistoryCallback(this));
        } else if (dimensionUtils instanceof ReqUserInfo) {
            String userId = ((ReqUserInfo) dimensionUtils).userId;
            // Only a non-empty id made of digits starts a fetch. Any other id is ignored and
            // produces no result.
            if (TextUtils.isDigitsOnly(userId) && userId.length() != 0) {
                o4.k_2.n(c0_2.e(this), null, new FetchUserDetailCoroutine(this, userId, null), 3);
            }
        } else if (dimensionUtils instanceof ReSendMessage) {
            ChatManager chatManager = ChatManager.INSTANCE;
            IMMessage imMessage = ((ReSendMessage) dimensionUtils).imMessage;
            // The listener is read once, and that same value is used for the failure report and
            // for sendMessage.
            MessageListener messageListener = ChatManager.listener;
            // A message without content cannot be resent; report it as failed.
            if (imMessage.msgContent == null) {
                if (messageListener != null) {
                    // The code -999 is reported only for a missing-content message, and the method
                    // returns without sending.
                    messageListener.onFailure(-999, imMessage);
                }
                return;
            }
            ChatManager.getInstance().sendMessage(imMessage, messageListener);

        } else if (dimensionUtils instanceof ReqUserRelation) {
            o4.k_2.n(c0_2.e(this), null, new FetchRelationStatusCoroutine(dimensionUtils, this, null), 3);
        } else if (dimensionUtils instanceof AgreeMemberAgentHandle) {
            AgreeMemberAgentHandle agreeMemberAgentHandle = (AgreeMemberAgentHandle) dimensionUtils;
            String videoUrl = agreeMemberAgentHandle.videoUrl;
            // The kind numbers 1 to 5 mark which request created each dispatcher. ResultDispatcher
            // handles all kinds alike.
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 2);
            o4.k_2.n(c0_2.e(this), null, new UpdateHandleStatusWithTypeCoroutine(this, agreeMemberAgentHandle.userId, agreeMemberAgentHandle.applyType, videoUrl, agreeMemberAgentHandle, agreeMemberAgentHandle.conversationType, agreeMemberAgentHandle.imMessage, resultDispatcher, null), 3);
        } else if (dimensionUtils instanceof RejectMemberAgentHandle) {
            RejectMemberAgentHandle rejectMemberAgentHandle = (RejectMemberAgentHandle) dimensionUtils;
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 5);
            o4.k_2.n(c0_2.e(this), null, new DeclineRequestWithTypeCoroutine(this, rejectMemberAgentHandle.userId, rejectMemberAgentHandle.applyType, rejectMemberAgentHandle.conversationType, rejectMemberAgentHandle.imMessage, resultDispatcher, null), 3);
        } else if (dimensionUtils instanceof RejectAgentHandle) {
            RejectAgentHandle rejectAgentHandle = (RejectAgentHandle)dimensionUtils;
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 3);
            o4.k_2.n(c0_2.e(this), null, new DeclineFriendRequestCoroutine(this, rejectAgentHandle.inviteId, rejectAgentHandle.conversationType, rejectAgentHandle.imMessage, resultDispatcher, null), 3);
        } else if (dimensionUtils instanceof AgreeFriendBind) {
            AgreeFriendBind agreeFriendBind = (AgreeFriendBind)dimensionUtils;
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 1);
            o4.k_2.n(c0_2.e(this), null, new UpdateHandleStatusCoroutine(this, agreeFriendBind.inviteId, agreeFriendBind.conversationType, agreeFriendBind.imMessage, resultDispatcher, null), 3);
        } else if (dimensionUtils instanceof RejectFriendBind) {
            RejectFriendBind rejectFriendBind = (RejectFriendBind)dimensionUtils;
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 4);
            o4.k_2.n(c0_2.e(this), null, new DeclineGroupRequestCoroutine(this, rejectFriendBind.inviteId, rejectFriendBind.conversationType, rejectFriendBind.imMessage, resultDispatcher, null), 3);
        }
    }
}

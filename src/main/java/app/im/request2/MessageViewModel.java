/*
 * A chat view model that makes itself ChatManager's static listener while it lives and clears that
 * on onCleared. It turns send outcomes into NewMessageEvent values passed to removeObserver.
 * handleAction switches on the action's runtime type. It loads history pages through
 * MessageService, resends through ChatManager, and starts coroutines in viewModelScope for user
 * info, relation status and each agree or reject action. The five services are created lazily on
 * their first getValue.
 */
package app.im.request2;

import android.text.TextUtils;

import com.cb.im.sdk.base.MessageService;

import app.dispatch3.DimensionUtils;
import callback.MessageListener;
import app.im.request.AgreeFriendBind;
import app.im.request.AgreeMemberAgentHandle;
import app.im.request.ReSendMessage;
import app.im.request.RejectAgentHandle;
import app.im.request.RejectFriendBind;
import app.im.request.RejectMemberAgentHandle;
import app.im.request.ReqMessageList;
import app.im.request.ReqUserInfo;
import app.im.request.ReqUserRelation;
import app.chat.event.NewMessageEvent;
import app.model2.IMMessage;
import app.model2.MessageStatus;
import app.ui.base.ObserverRegistry;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageViewModel extends ObserverRegistry implements MessageListener {
    /**
     * Each Lazy wraps a shared ServiceFactory constant. QUATERNARY builds a ShareInfoViewModel,
     * PRIMARY a UserService, TERTIARY a GoodsViewModel, SECONDARY a StateViewModel, and
     * MESSAGE_SERVICE_HOLDER returns the located MessageService. The default LazyKt.lazy is
     * synchronized, so each is created once per view model.
     */
    public final Lazy conversationService = LazyKt.lazy(ServiceFactory.QUATERNARY);
    public final Lazy userService = LazyKt.lazy(ServiceFactory.PRIMARY);
    public final Lazy groupService = LazyKt.lazy(ServiceFactory.TERTIARY);
    public final Lazy messageService = LazyKt.lazy(ServiceFactory.MESSAGE_SERVICE_HOLDER);
    public final Lazy friendService = LazyKt.lazy(ServiceFactory.SECONDARY);

    public MessageViewModel() {
        // The listener is a static field, so only the most recently built MessageViewModel
        // receives ChatManager send callbacks.
        ChatManager.listener = this;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ChatManager chatManager = ChatManager.INSTANCE;
        // Dropping the static reference stops ChatManager from calling into a cleared view model.
        ChatManager.listener = null;
    }

    @Override
    public final void onSuccess(IMMessage imMessage) {
        // Send outcomes become NewMessageEvent values, SENT here and FAILED in onError. The
        // failure code is not passed on.
        removeObserver(new NewMessageEvent(MessageStatus.SENT, imMessage));
    }

    @Override
    public final void onError(int code, IMMessage imMessage) {
        // The error code is not carried into the event, so the -999 used for content-less resends
        // looks the same as any other failure.
        removeObserver(new NewMessageEvent(MessageStatus.FAILED, imMessage));
    }

    /**
     * Actions are tested in order and the first matching type wins. Unknown types do nothing. Each
     * agree or reject branch gets its own ResultDispatcher kind from 1 to 5, and ResultDispatcher
     * treats every kind the same way.
     */
    public final void handleAction(DimensionUtils dimensionUtils) {
        if (dimensionUtils instanceof ReqMessageList) {
            ReqMessageList reqMessageList = (ReqMessageList) dimensionUtils;
            ((MessageService) this.messageService.getValue()).getHistoryMessageList(reqMessageList.type, reqMessageList.targetId, reqMessageList.anchor, 20, new HistoryCallback(this));
        } else if (dimensionUtils instanceof ReqUserInfo) {
            // Pages are requested with the action's type, targetId and anchor plus a fixed 20. The
            // result goes to a HistoryCallback bound to this view model.
            String userId = ((ReqUserInfo) dimensionUtils).userId;
            // TextUtils.isDigitsOnly returns true for "", so the length check is what rejects an
            // empty id. For example, "123" launches the fetch, while "12a" or "" does nothing.
            if (TextUtils.isDigitsOnly(userId) && userId.length() != 0) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserDetailCoroutine(this, userId, null));
            }
        } else if (dimensionUtils instanceof ReSendMessage) {
            ChatManager chatManager = ChatManager.INSTANCE;
            IMMessage imMessage = ((ReSendMessage) dimensionUtils).imMessage;
            // This is whichever listener is registered at the moment. It is null after onCleared,
            // in which case a failure is silently dropped.
            MessageListener messageListener = ChatManager.listener;
            // A message without content cannot be resent; report it as failed.
            if (imMessage.msgContent == null) {
                if (messageListener != null) {
                    // With this view model registered, the call reaches onError above and
                    // publishes a FAILED NewMessageEvent.
                    messageListener.onError(-999, imMessage);
                }
                return;
            }
            // The listener is passed on as read, so the send outcome comes back through onSuccess
            // or onError.
            ChatManager.getInstance().sendMessage(imMessage, messageListener);

        } else if (dimensionUtils instanceof ReqUserRelation) {
            // The whole action object is handed to the coroutine, not individual fields.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRelationStatusCoroutine(dimensionUtils, this, null));
        } else if (dimensionUtils instanceof AgreeMemberAgentHandle) {
            AgreeMemberAgentHandle agreeMemberAgentHandle = (AgreeMemberAgentHandle) dimensionUtils;
            String videoUrl = agreeMemberAgentHandle.videoUrl;
            // Agreeing to a member-agent request passes the action itself and its videoUrl, along
            // with the user id, apply type, conversation type and message. It is paired with kind
            // 2.
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 2);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateHandleStatusWithTypeCoroutine(this, agreeMemberAgentHandle.userId, agreeMemberAgentHandle.applyType, videoUrl, agreeMemberAgentHandle, agreeMemberAgentHandle.conversationType, agreeMemberAgentHandle.imMessage, resultDispatcher, null));
        } else if (dimensionUtils instanceof RejectMemberAgentHandle) {
            RejectMemberAgentHandle rejectMemberAgentHandle = (RejectMemberAgentHandle) dimensionUtils;
            // Rejecting a member-agent request uses kind 5, which ResultDispatcher handles in its
            // default branch.
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 5);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeclineRequestWithTypeCoroutine(this, rejectMemberAgentHandle.userId, rejectMemberAgentHandle.applyType, rejectMemberAgentHandle.conversationType, rejectMemberAgentHandle.imMessage, resultDispatcher, null));
        } else if (dimensionUtils instanceof RejectAgentHandle) {
            RejectAgentHandle rejectAgentHandle = (RejectAgentHandle)dimensionUtils;
            // Reject-agent requests go by inviteId rather than user id, and are paired with kind
            // 3.
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeclineFriendRequestCoroutine(this, rejectAgentHandle.inviteId, rejectAgentHandle.conversationType, rejectAgentHandle.imMessage, resultDispatcher, null));
        } else if (dimensionUtils instanceof AgreeFriendBind) {
            AgreeFriendBind agreeFriendBind = (AgreeFriendBind)dimensionUtils;
            // AgreeFriendBind uses kind 1 and the inviteId. RejectFriendBind below uses kind 4.
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateHandleStatusCoroutine(this, agreeFriendBind.inviteId, agreeFriendBind.conversationType, agreeFriendBind.imMessage, resultDispatcher, null));
        } else if (dimensionUtils instanceof RejectFriendBind) {
            RejectFriendBind rejectFriendBind = (RejectFriendBind)dimensionUtils;
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 4);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeclineGroupRequestCoroutine(this, rejectFriendBind.inviteId, rejectFriendBind.conversationType, rejectFriendBind.imMessage, resultDispatcher, null));
        }
    }
}

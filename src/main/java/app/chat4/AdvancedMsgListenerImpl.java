/*
 * Forwards message events from the V2TIM SDK to the MessageObserver list held by the shared
 * ObserverServiceImpl. New and modified messages are converted to IMMessage through
 * MessageConverter, and a message that is null or converts to null is dropped before any observer
 * sees it. The conversation kind passed along is GROUP when the SDK message has a group ID and
 * PRIVATE otherwise. Each observer call sits in its own try/catch, so an observer that throws is
 * logged and the remaining observers still get the event. The other overridden callbacks only call
 * the superclass.
 */
package app.chat4;

import android.text.TextUtils;
import android.util.Log;

import app.message.tim.MessageConverter;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.person.ui.DispatchCallback;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.List;

import observer.MessageObserver;

import text.StringUtils;

public final class AdvancedMsgListenerImpl extends V2TIMAdvancedMsgListener {
    /**
     * Shared with ObserverServiceImpl; its lists are read at each event, so observers bound or
     * unbound later take effect on the next event.
     */
    public final ObserverServiceImpl observers;

    public AdvancedMsgListenerImpl(ObserverServiceImpl observers) {
        super();
        this.observers = observers;
    }

    @Override
    public final void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
        super.onRecvMessageModified(v2TIMMessage);
        if (v2TIMMessage == null) {
            return;
        }
        // Conversion runs once per event and the same IMMessage instance goes to every observer,
        // so an observer that mutates it affects the ones after it.
        IMMessage fromTimMessage = MessageConverter.fromTimMessage(v2TIMMessage);
        if (fromTimMessage == null) {
            return;
        }
        for (MessageObserver newMessageObserver : (ArrayList<MessageObserver>) this.observers.messageObservers) {
            try {
                // A message counts as group only when getGroupID() is non-null; an SDK message
                // without a group ID is reported as PRIVATE.
                newMessageObserver.onMessageModified(fromTimMessage, v2TIMMessage.getGroupID() != null ? Conversation.GROUP : Conversation.PRIVATE);
            } catch (Exception e) {
                Log.e("TIMObserverImpl", "onMessageModified error", e);
            }
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onGroupMessagePinned(String groupID, V2TIMMessage v2TIMMessage, boolean isPinned, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        super.onGroupMessagePinned(groupID, v2TIMMessage, isPinned, v2TIMGroupMemberInfo);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvC2CReadReceipt(List list) {
        super.onRecvC2CReadReceipt(list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageExtensionsChanged(String msgID, List list) {
        super.onRecvMessageExtensionsChanged(msgID, list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageExtensionsDeleted(String msgID, List list) {
        super.onRecvMessageExtensionsDeleted(msgID, list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageReactionsChanged(List list) {
        super.onRecvMessageReactionsChanged(list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageReadReceipts(List list) {
        super.onRecvMessageReadReceipts(list);
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
    }

    @Override
    public final void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        super.onRecvNewMessage(v2TIMMessage);
        if (v2TIMMessage == null) {
            return;
        }
        IMMessage fromTimMessage = MessageConverter.fromTimMessage(v2TIMMessage);
        if (fromTimMessage == null) {
            return;
        }
        for (MessageObserver newMessageObserver : (ArrayList<MessageObserver>) this.observers.messageObservers) {
            try {
                newMessageObserver.onReceiveMessage(fromTimMessage, v2TIMMessage.getGroupID() != null ? Conversation.GROUP : Conversation.PRIVATE);
            } catch (Exception e) {
                Log.e("TIMObserverImpl", "onReceiveMessage error", e);
            }
        }
        // Runs only for private messages, after every observer has been notified.
        if (v2TIMMessage.getGroupID() == null) {
            ArrayList<String> arrayList = MessageConverter.reservedUserIds;
            String sender = v2TIMMessage.getSender();
            // All three tests must pass: a sender of "abc" that is listed in
            // MessageConverter.systemSenderIds clears conversation "c2c_abc", while a sender made
            // only of digits is skipped even if listed.
            if (sender != null && !TextUtils.isDigitsOnly(sender) && MessageConverter.systemSenderIds.contains(sender)) {
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(StringUtils.concat("c2c_", v2TIMMessage.getSender()), 0L, 0L, new DispatchCallback(v2TIMMessage, 1));
            }
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo v2TIMUserFullInfo, String reason) {
        super.onRecvMessageRevoked(msgID, v2TIMUserFullInfo, reason);
    }
}

/*
 * Implements MessageService on the V2TIM SDK message manager. IMMessage and V2TIMMessage are
 * converted through MessageConverter, and results arrive asynchronously through
 * ExtraMapUpdateCallback, ConversationCallback and MessageSendCallback. Sending attaches
 * offline-push info built from IMConfig, the message's push content and a small JSON payload.
 * registerCustomMessage fills MessageConverter.typeRegistry from MessageType annotations.
 */
package app.chat4;

import android.content.Context;

import messaging.MessageType;

import app.message.tim.MessageConverter;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.model2.MessageStatus;
import app.push.message.PushMessage;

import callback.HistoryCallback;
import callback.MessageCallback;
import callback.MessageListener;

import com.cb.im.sdk.base.MessageService;
import com.cb.im.sdk.model.IMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import config.IMConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class MessageServiceImpl implements MessageService {
    @Override // com.cb.im.sdk.base.MessageService
    public final IMMessage generateMessage(String targetId, MessageStatus status, Conversation conversation, PushMessage pushMessage) {
        return MessageConverter.buildMessage(pushMessage, targetId, conversation);
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void updateExtraMap(Conversation conversation, IMMessage iMMessage, Map map, MessageCallback messageCallback) {
        // Edits need the SDK's own message objects, so the message is first looked up by
        // messageId; ExtraMapUpdateCallback then writes the map into the found messages.
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(iMMessage.messageId), new ExtraMapUpdateCallback(iMMessage, map, messageCallback));
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void getHistoryMessageList(Conversation conversation, String targetId, IMMessage iMMessage, int count, HistoryCallback historyCallback) {
        V2TIMMessageListGetOption v2TIMMessageListGetOption = new V2TIMMessageListGetOption();
        // Only GROUP uses the target as a group ID; every other conversation kind queries it as a
        // user ID.
        if (conversation == Conversation.GROUP) {
            v2TIMMessageListGetOption.setGroupID(targetId);
        } else {
            v2TIMMessageListGetOption.setUserID(targetId);
        }
        v2TIMMessageListGetOption.setCount(count);
        v2TIMMessageListGetOption.setGetType(3);
        // With no anchor the query starts without a last message; with one, the anchor's
        // timMessage, such as the one MessageSendCallback stores after a send, marks where the
        // page starts.
        if (iMMessage != null) {
            v2TIMMessageListGetOption.setLastMsg(iMMessage.timMessage);
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(v2TIMMessageListGetOption, new ConversationCallback(historyCallback, 3));
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void deleteMessage(IMMessage iMMessage, Conversation conversation, MessageCallback messageCallback) {
        // Deletion also looks the message up by ID first; the found messages are passed to
        // ConversationCallback in mode 2.
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(iMMessage.messageId), new ConversationCallback(messageCallback, 2));
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void sendChatRoomMessage(String targetId, PushMessage pushMessage, MessageListener messageListener) {
        ArrayList<String> arrayList = MessageConverter.reservedUserIds;
        // The target ID becomes the group ID because the message is built as a GROUP conversation.
        sendMessage(MessageConverter.buildMessage(pushMessage, targetId, Conversation.GROUP), messageListener);
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void sendMessage(IMMessage iMMessage, MessageListener messageListener) {
        try {
            String groupId;
            String receiverId;
            V2TIMMessage timMessage = MessageConverter.toTimMessage(iMMessage);
            Conversation conversationType = iMMessage.conversationType;
            int ordinal = conversationType.ordinal();
            String pushDesc = null;
            // Ordinals 0 and 1 are addressed to a user and ordinal 2 to a group; any other ordinal
            // leaves both receiver and group null.
            if (ordinal == 0 || ordinal == 1) {
                receiverId = iMMessage.targetId;
                groupId = null;
            } else if (ordinal != 2) {
                receiverId = null;
                groupId = null;
            } else {
                receiverId = null;
                groupId = iMMessage.targetId;
            }
            V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
            v2TIMOfflinePushInfo.setTitle(IMConfig.pushTitle);
            PushMessage msgContent = iMMessage.msgContent;
            if (msgContent != null) {
                Context context = IMConfig.context;
                // IMConfig.context must be set before a message with content is sent; otherwise
                // Kotlin throws UninitializedPropertyAccessException.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                CharSequence pushContent = msgContent.pushContent(context);
                // The push description stays null when the message has no content or pushContent
                // returns null.
                if (pushContent != null) {
                    pushDesc = pushContent.toString();
                }
            }
            v2TIMOfflinePushInfo.setDesc(pushDesc);
            v2TIMOfflinePushInfo.setAndroidFCMImage(IMConfig.fcmImage);
            v2TIMOfflinePushInfo.disablePush(false);
            // The push extension carries the conversation kind's value, the logged-in user ID and
            // a sender name, as UTF-8 JSON bytes.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", conversationType.value);
            jSONObject.put("sender", V2TIMManager.getInstance().getLoginUser());
            jSONObject.put("senderName", "123");
            Charset charset = StandardCharsets.UTF_8;
            byte[] ext = jSONObject.toString().getBytes(charset);
            v2TIMOfflinePushInfo.setExt(ext);
            // Mode 1 makes MessageSendCallback mark the IMMessage SENT or FAILED when the SDK
            // answers.
            messageManager.sendMessage(timMessage, receiverId, groupId, 0, false, v2TIMOfflinePushInfo, new MessageSendCallback(messageListener, iMMessage, 1));
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException from put leave through sneakyThrow
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void insertLocalMessage(IMMessage iMMessage, MessageListener messageListener) {
        V2TIMMessage timMessage = MessageConverter.toTimMessage(iMMessage);
        String userId = null;
        String groupId = null;
        Conversation conversationType = iMMessage.conversationType;
        int ordinal = conversationType.ordinal();
        // Same ordinal mapping as sendMessage: 0 and 1 fill the user ID, 2 the group ID.
        if (ordinal == 0 || ordinal == 1) {
            userId = iMMessage.targetId;
        } else if (ordinal == 2) {
            groupId = iMMessage.targetId;
        }
        MessageSendCallback messageSendCallback = new MessageSendCallback(messageListener, iMMessage, 0);
        // The store call is chosen by comparing with GROUP, while the IDs above come from the
        // ordinal; a kind whose ordinal is not 0, 1 or 2 reaches the C2C insert with a null user
        // ID.
        if (conversationType == Conversation.GROUP) {
            // The message is stored as sent by iMMessage.senderUserId; the result reaches the
            // listener through MessageSendCallback in mode 0.
            V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(timMessage, groupId, iMMessage.senderUserId, messageSendCallback);
        } else {
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(timMessage, userId, iMMessage.senderUserId, messageSendCallback);
        }
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void registerCustomMessage(Class... classes) {
        ArrayList<String> arrayList = MessageConverter.reservedUserIds;
        // Classes without a MessageType annotation are skipped.
        for (Class messageClass : Arrays.copyOf(classes, classes.length)) {
            if (messageClass.isAnnotationPresent(MessageType.class)) {
                MessageType tag = (MessageType) messageClass.getAnnotation(MessageType.class);
                if (tag != null) {
                    // Map every declared message type to the annotated class
                    if (tag.messageTypes().length != 0) {
                        String[] messageTypes = tag.messageTypes();
                        for (String messageType : messageTypes) {
                            MessageConverter.typeRegistry.put(messageType, messageClass);
                        }
                    }
                    // The single messageType is registered too when non-empty, so one class can be
                    // found under both its list and its single type.
                    if (tag.messageType().length() > 0) {
                        MessageConverter.typeRegistry.put(tag.messageType(), messageClass);
                    }
                }
            }
        }
    }

    @Override // com.cb.im.sdk.base.MessageService
    public final void deleteMessageFromConversation(IMConversation iMConversation, MessageCallback messageCallback) {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

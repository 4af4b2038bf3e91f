// Stand-in for Tencent IM (imsdk-plus, not served): creates, sends, stores and looks up messages
// through the in-memory engine (ImServer).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            ImServer.get().msgListeners.addIfAbsent(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImServer.get().msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return ImServer.get().create(new V2TIMTextElem(text), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return ImServer.get().create(elem, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return ImServer.get().create(new V2TIMImageElem(imagePath), V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
    }

    /**
     * Sends as the logged-in user to receiver (one-to-one) or groupID. Returns the message ID; the
     * callback gets the sent message. Push info is accepted but no push service exists.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return ImServer.get().send(null, named(message, ImServer.get().loginUser()), receiver, groupID, onlineUserOnly, callback);
    }

    /**
     * Stand-in only: delivers a message from another (simulated) user, as the IM server's REST API
     * would; the logged-in user's listeners receive it when it is addressed to them or to a group
     * they joined. Tests and the backend stand-in use it to play the other side.
     */
    public String sendMessageFrom(String senderID, V2TIMMessage message, String receiver, String groupID) {
        return ImServer.get().send(senderID, named(message, senderID), receiver, groupID, false, null);
    }

    /** A message goes out with its sender's nickname from the sender's profile (getNickName). */
    private static V2TIMMessage named(V2TIMMessage message, String sender) {
        if (message != null) {
            message.nickName = ImServer.get().nickName(sender);
        }
        return message;
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return ImServer.get().insert(message, userID, null, sender, callback);
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return ImServer.get().insert(message, null, groupID == null ? "" : groupID, sender, callback);
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImServer.get().history(option, callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImServer.get().find(messageIDList, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        ImServer.get().delete(messages, callback);
    }

    /** Stores the message's local and cloud custom data on the stored copy. */
    public void modifyMessage(V2TIMMessage message, V2TIMCallback callback) {
        ImServer.get().modify(message, callback);
    }
}

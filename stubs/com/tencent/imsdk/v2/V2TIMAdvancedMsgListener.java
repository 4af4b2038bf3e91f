// Stand-in for Tencent IM (imsdk-plus, not served): message events for the logged-in user. The
// in-memory engine calls onRecvNewMessage for every message sent to that user (one-to-one, or to a
// group the user has joined) by another user, on the main thread.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }

    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }

    public void onRecvC2CReadReceipt(List receiptList) {
    }

    public void onRecvMessageReadReceipts(List receiptList) {
    }

    public void onRecvMessageExtensionsChanged(String msgID, List extensions) {
    }

    public void onRecvMessageExtensionsDeleted(String msgID, List extensionKeys) {
    }

    public void onRecvMessageReactionsChanged(List changeInfos) {
    }

    public void onGroupMessagePinned(String groupID, V2TIMMessage message, boolean isPinned, V2TIMGroupMemberInfo opUser) {
    }
}

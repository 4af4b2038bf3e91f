// Stand-in for Tencent IM (imsdk-plus, not served): a message of the in-memory IM engine. Element
// types: 0 none, 1 text, 2 custom, 3 image. Status: 1 sending, 2 sent, 3 failed, 4 deleted,
// 5 imported into local storage, 6 revoked. The timestamp is in seconds.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    final String msgID;
    final V2TIMElem firstElem;
    final int elemType;
    String sender;
    String nickName;
    /** For one-to-one messages the receiving user, for group messages null. */
    String receiver;
    String groupID;
    long timestamp;
    long seq;
    int status = 1;
    /** Set for messages inserted into local storage: only this user sees them. */
    String localOwner;
    String localCustomData;
    String cloudCustomData;

    V2TIMMessage(String msgID, V2TIMElem firstElem, int elemType) {
        this.msgID = msgID;
        this.firstElem = firstElem;
        this.elemType = elemType;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * For a one-to-one message, the other party as seen by the logged-in user: the receiver when
     * the logged-in user sent it, else the sender. Null for group messages.
     */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        String me = ImServer.get().loginUser();
        return me != null && me.equals(sender) ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        String me = ImServer.get().loginUser();
        return me != null && me.equals(sender);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) firstElem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) firstElem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) firstElem : null;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }
}

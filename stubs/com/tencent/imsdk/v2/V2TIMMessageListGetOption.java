// Stand-in for Tencent IM (imsdk-plus, not served): history query. Get types 1 and 3 fetch
// messages older than lastMsg (newest first), 2 and 4 newer ones (oldest first).
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    String userID;
    String groupID;
    int count = 20;
    int getType = 1;
    V2TIMMessage lastMsg;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}

// Stand-in for Tencent IM (imsdk-plus, not served): a group member as the group events report it.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    final String userID;
    final String nickName;

    V2TIMGroupMemberInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}

// Stand-in for Tencent IM (imsdk-plus, not served): profile of a user, named in listener signatures.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}

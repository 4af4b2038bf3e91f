// Stand-in for Tencent IM (imsdk-plus, not served): conversation filter; type 1 one-to-one,
// 2 group, 0 any.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}

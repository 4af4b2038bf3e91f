// Stand-in for Tencent IM (imsdk-plus, not served): topic of a community group, named in a
// V2TIMGroupListener signature; the in-memory engine has no topics.
package com.tencent.imsdk.v2;

public class V2TIMTopicInfo {
    String topicID;

    public String getTopicID() {
        return topicID;
    }
}

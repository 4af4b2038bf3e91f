// Stand-in for Tencent IM (imsdk-plus, not served): callback of a message send or local insert.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}

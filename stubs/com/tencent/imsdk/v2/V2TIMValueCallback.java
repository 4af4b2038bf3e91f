// Stand-in for Tencent IM (imsdk-plus, not served): callback of an IM call that returns a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T value);

    void onError(int code, String desc);
}

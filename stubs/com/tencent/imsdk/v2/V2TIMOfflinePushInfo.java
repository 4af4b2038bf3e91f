// Stand-in for Tencent IM (imsdk-plus, not served): offline-push text sent along with a message.
// There is no push service behind the in-memory engine; the values are kept on the object only.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    String title;
    String desc;
    String fcmImage;
    boolean pushDisabled;
    byte[] ext;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAndroidFCMImage(String imageUrl) {
        this.fcmImage = imageUrl;
    }

    public void disablePush(boolean disable) {
        this.pushDisabled = disable;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}

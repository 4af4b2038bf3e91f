package androidx.fragment.app;

import android.util.Log;

import app.model.TextureImage;

import com.faceunity.wrapper.faceunity;

import kit.KitItem;

/** GL-thread step of the beauty kit. Kind 1 uploads a decoded texture to the item under key. */
public final class o_2 implements Runnable {
    public final int kind;
    public final TextureImage image;
    public final KitItem item;
    public final String path;
    public final String key;

    public o_2(TextureImage image, KitItem item, String path, String key, int kind) {
        this.kind = kind;
        this.image = image;
        this.item = item;
        this.path = path;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                int handle = this.item.handle;
                int res = faceunity.fuCreateTexForItem(handle, this.key, this.image.data, this.image.width, this.image.height);
                Log.d("KIT_SDKController", "fuCreateTexForItem   item:" + handle + "    name:" + this.key + "    path:" + this.path + "    res:" + res);
                return;
            }
        }
    }
}

// Stand-in for Tencent IM (imsdk-plus, not served): image element of a message. The in-memory
// engine uploads nothing: the one image it lists (type 0, the original) points at the sent path,
// with the size read from the file's bounds.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    final String path;
    final ArrayList<V2TIMImage> images = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, bounds);
        }
        images.add(new V2TIMImage(0, path, Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return images;
    }

    public static class V2TIMImage {
        final int type;
        final String url;
        final int width;
        final int height;

        V2TIMImage(int type, String url, int width, int height) {
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

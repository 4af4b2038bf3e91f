package B5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.picture.SelectionConfig;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The picture selector's compress engine (kind 21, for a SelectionConfig): each picked image is
 * scaled down by powers of two until its longer side is at most 1280 px and saved as a JPEG of
 * the config's quality in the cache directory. An image that cannot be read is handed back
 * unchanged (a null result), which the selector takes as "use the original".
 */
public final class PermissionCallback implements CompressFileEngine {
    public static final int MAX_SIDE = 1280;
    public final Object owner;
    public final int kind;

    public PermissionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStartCompress(Context context, ArrayList<Uri> sources, OnKeyValueResultCallbackListener call) {
        int quality = ((SelectionConfig) this.owner).compressQuality;
        for (Uri source : sources) {
            String key = source.toString();
            call.onCallback(key, compress(context, source, quality));
        }
    }

    private static String compress(Context context, Uri source, int quality) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(context, source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, Uri source) throws java.io.IOException {
        String scheme = source.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new java.io.FileInputStream(source.getPath());
        }
        return context.getContentResolver().openInputStream(source);
    }
}

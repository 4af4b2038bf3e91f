package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.FutureTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yalantis.ucrop.UCropImageEngine;

/**
 * uCrop image engine that loads pictures through Glide.
 */
public final class GlideImageEngine implements UCropImageEngine {
    /**
     * Waits on the target for the bitmap and calls the callback exactly once, passing null when no
     * bitmap arrives or loading fails.
     */
    @Override
    public void loadImage(Context context, Uri url, int width, int height, OnCallbackListener<Bitmap> call) {

        FutureTarget<Bitmap> target = null;
        try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            // submit hands Glide a RequestFutureTarget of this size; get() below waits for it
            FutureTarget<Bitmap> created = request.submit(width, height);
            // only a target that was handed to Glide gets cleared afterwards
            target = created;
            Bitmap bitmap = (Bitmap) target.get();
            if (bitmap != null) {
                // hand the caller its own copy; the loaded bitmap goes back to Glide when the target is cleared
                bitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
            }

            if(bitmap != null){
                if(call != null){
                    call.onCall(bitmap);
                }

            }else {
                if(call != null){
                    call.onCall(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(call != null){
                call.onCall(null);
            }
        }finally {
            if(target != null){
                Glide.with(context).clear(target);
            }
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // A null or empty URL leaves the ImageView untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

}

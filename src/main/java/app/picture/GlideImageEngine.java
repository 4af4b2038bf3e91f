package app.picture;

import com.bumptech.glide.util.Executors;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import C2.FutureBitmapTarget;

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

        FutureBitmapTarget target = null;
        try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            FutureBitmapTarget created = new FutureBitmapTarget(width, height);
            request.into(created, created, request, Executors.directExecutor());
            // only a target that was handed to Glide gets cleared afterwards
            target = created;
            Bitmap bitmap = (Bitmap) target.get();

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

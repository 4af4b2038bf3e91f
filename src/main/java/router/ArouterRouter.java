package router;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.luck.picture.lib.engine.ImageEngine;
import com.tencent.imsdk.v2.V2TIMCallback;

import callback.ConnectCallback;
import chatroom.ChatRoomJoinCallback;

import java.security.MessageDigest;

/**
 * Shared fire-and-forget callbacks and engines that the callers create as new ArouterRouter(0):
 * the IM callback of calls whose outcome nobody waits for (delete a conversation, clear its
 * unread count, modify a message), which only logs a failure, and the picture selector's image
 * engine, which loads through Glide. It is also the join callback of a live room's chat room and
 * the connect callback of the IM login, whose outcomes nobody waits for either, and the cache
 * key updater of image options that stay out of the disk cache key (transform.Option). Routing itself
 * goes through ARouter (com.alibaba.android.arouter.launcher.ARouter).
 */
public final class ArouterRouter implements V2TIMCallback, ImageEngine, ChatRoomJoinCallback, ConnectCallback, Option.CacheKeyUpdater {
    private static final String TAG = "ArouterRouter";

    public final int kind;

    public ArouterRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // Nothing waits for the outcome of these calls.
    }

    @Override
    public void onError(int code, String desc) {
        Log.w(TAG, "IM call failed: " + code + " " + desc);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /** Album covers are small square thumbnails. */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /** Options with this updater add nothing to the disk cache key. */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}

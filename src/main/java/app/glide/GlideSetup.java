package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.data.cache.DiskCachingLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Builds Glide with app-wide defaults and installs it as the global instance.
 */
public final class GlideSetup {
    public static Context appContext;

    public static void initialize(Context context) {
        appContext = context;
        GlideBuilder builder = new GlideBuilder();
        // Every request's default options prefer RGB_565 decoding.
        RequestOptions defaultOptions = (RequestOptions)(new RequestOptions()).format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(defaultOptions);
        // 100 MiB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 104857600L));
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.transition(new DiskCachingLoader(300, false)::load);
        // Registered as the default transition for Drawable loads only.
        builder.setDefaultTransitionOptions(Drawable.class, transitionOptions);
        // Replace any existing Glide instance with one built from this configuration: Glide.init
        // tears down and re-initializes in one step under the lock on Glide.class.
        Glide.init(context, builder);
    }
}

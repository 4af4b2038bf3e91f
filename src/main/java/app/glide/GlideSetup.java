package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.d_2;

import app.data.cache.DiskCachingLoader;
import app.disk.InternalDiskCacheFactory;
import app.image2.DrawableTranscoderFactory;
import app.options.RequestOptions;
import transform.DecodeFormat;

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
        builder.defaultRequestOptionsFactory = new d_2(defaultOptions);
        // 100 MiB disk cache
        builder.diskCacheFactory = new InternalDiskCacheFactory(context, 104857600L);
        TransitionOptions transitionOptions = new DrawableTranscoderFactory();
        transitionOptions.transitionFactory = new DiskCachingLoader(300, false);
        // Registered as the default transition for Drawable loads only.
        builder.defaultTransitionOptions.put(Drawable.class, transitionOptions);
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        // Replace any existing Glide instance with one built from this configuration.
        synchronized (Glide.class) {
            // Locking Glide.class makes teardown and re-initialization one step for any other code
            // that locks the same class.
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }
    }
}

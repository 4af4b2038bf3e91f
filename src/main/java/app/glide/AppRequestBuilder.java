/*
 * Subclass of Glide's RequestBuilder that re-exposes Glide's builder and option methods and casts
 * each result back to AppRequestBuilder, so a chain of calls keeps this type. AppRequestManager.as
 * is the one place in this code that creates these builders, and asBitmap, asDrawable and
 * bitmapRequest all reach it. LoadBitmapCoroutine and PreloadCoroutine take a builder from
 * bitmapRequest, apply options, call load and override, and then submit. The casts hold because
 * the inherited methods hand back this builder or a copy of the same runtime class.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

/**
 * The raw type leaves the resource class to the constructor's clazz, for example Bitmap through
 * bitmapRequest or Drawable through asDrawable.
 */
public final class AppRequestBuilder extends RequestBuilder {
    /**
     * All arguments pass straight to Glide's RequestBuilder constructor.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestBuilder)super.theme(theme);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestBuilder)super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder)super.dontAnimate();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder)super.listener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder)super.apply(options);
    }

    /**
     * The copy is a separate builder of this class, so it can be changed without affecting this
     * one.
     */
    @Override
    public final RequestBuilder clone() {
        return (AppRequestBuilder)super.clone();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder)super.load(uri);
    }

    @Override
    public final RequestBuilder load(Object model) {
        // Object and String models are set as they are (Glide's loadGeneric, through super.load),
        // while the Uri overload also applies Glide's options for resource URIs.
        return (AppRequestBuilder)super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder)super.load(string);
    }

    /**
     * Typed entry to apply for a RequestOptions, used by LoadBitmapCoroutine to apply the shared
     * options without a cast.
     */
    public final AppRequestBuilder applyRequestOptions(RequestOptions options) {
        // Fields that options has set replace this builder's own and unset ones are kept, so
        // applying sharedOptions after other settings overrides them.
        return (AppRequestBuilder)super.apply((BaseRequestOptions)options);
    }

    public final AppRequestBuilder useAutomaticCache() {
        // Shortcut for diskCacheStrategy with DiskCacheStrategy.AUTOMATIC.
        return (AppRequestBuilder)super.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Typed alias for override(width, height), so callers can chain without a cast; for example,
     * (200, 100) asks Glide for a 200 by 100 load whatever the target's size.
     */
    public final AppRequestBuilder overrideDimensions(int width, int height) {
        return (AppRequestBuilder)super.override(width, height);
    }

    /**
     * override(size) is the same as override(size, size), so overrideSize(300) requests 300 by
     * 300.
     */
    public final AppRequestBuilder overrideSize(int size) {
        return (AppRequestBuilder)super.override(size);
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder)super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Goes through this class's own set under DownsampleStrategy.OPTION, so the result stays
        // an AppRequestBuilder.
        return (AppRequestBuilder)this.set((Option)DownsampleStrategy.OPTION, strategy);
    }

    /**
     * Once this builder is locked, Glide rejects later option changes with an
     * IllegalStateException unless autoClone was set, in which case each change works on a copy.
     */
    @Override
    public final BaseRequestOptions lock() {
        return super.lock();
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestBuilder)super.centerCrop();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestBuilder)super.fitCenter();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestBuilder)super.centerInside();
    }

    /**
     * overrideDimensions delegates to the same super call, so both paths set identical override
     * sizes.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder)super.override(width, height);
    }

    @Override
    public final BaseRequestOptions override(int size) {
        return (AppRequestBuilder)super.override(size);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder)super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder)super.optionalFitCenter();
    }

    /**
     * downsample routes through this method, so its result gets the same cast.
     */
    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder)super.set(option, value);
    }

    /**
     * The key becomes part of Glide's cache key, so loads of one model under different keys are
     * cached apart.
     */
    @Override
    public final BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder)super.signature(key);
    }
}

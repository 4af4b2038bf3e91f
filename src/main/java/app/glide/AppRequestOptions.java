/*
 * RequestOptions subclass that re-declares Glide's option setters with AppRequestOptions as the
 * return type, so a chain of option calls stays typed to this class.
 * AppRequestManager.setRequestOptions stores options only in this form and wraps any other options
 * through applyOptions. Each setter hands off to RequestOptions and casts the result, which holds
 * because Glide returns this object or, after autoClone, a clone of the same class.
 */
package app.glide;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions)super.theme(theme);
    }

    @Override
    public final AppRequestOptions transform(Transformation transformation) {
        return (AppRequestOptions)super.transform(transformation);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions)super.dontAnimate();
    }

    /**
     * Performs the same merge as apply, under a separate name: fields that options has set replace
     * the ones here, and unset ones are kept.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions options) {
        return (AppRequestOptions)super.apply((BaseRequestOptions)options);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions)super.apply((BaseRequestOptions)options);
    }

    /**
     * autoClone also locks this object, so each later setter returns a modified copy and leaves
     * this instance unchanged.
     */
    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions)super.autoClone();
    }

    /**
     * The copy is unlocked and has autoClone off, so it can be changed even after the original was
     * locked.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions)super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions)super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy strategy) {
        // Goes through this class's own set under DownsampleStrategy.OPTION, so the result is
        // cast like any other set call.
        return (AppRequestOptions)this.set((Option)DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions)super.lock();
    }

    @Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions)super.centerCrop();
    }

    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions)super.fitCenter();
    }

    @Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions)super.centerInside();
    }

    /**
     * Sets both override sizes, for example (200, 100) decodes for a 200 by 100 target.
     */
    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions)super.override(width, height);
    }

    /**
     * Equal to override(size, size), for example 300 gives 300 by 300.
     */
    @Override
    public final AppRequestOptions override(int size) {
        return (AppRequestOptions)super.override(size);
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions)super.optionalFitCenter();
    }

    /**
     * Values are keyed by Option, so setting the same option twice keeps only the last value.
     */
    @Override
    public final AppRequestOptions set(Option option, Object value) {
        return (AppRequestOptions)super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(Key key) {
        return (AppRequestOptions)super.signature(key);
    }

    // Always throws; not meant to be called on these options.
    @Override
    public final AppRequestOptions format(DecodeFormat format) {
        throw null;
    }
}

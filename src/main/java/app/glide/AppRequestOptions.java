package app.glide;

import android.content.res.Resources;

import app.downsample.DownsampleStrategy;
import app.downsample.DownsampleStrategies;
import app.downsample.Transformation;
import app.options.BaseRequestOptions;
import app.options.RequestOptions;
import app.strategy.DiskCacheStrategy;
import transform.DecodeFormat;
import transform.Key;
import transform.Option;

/**
 * Subclass of RequestOptions whose overrides cast each chained result to AppRequestOptions, so
 * calls keep the app type. A cast throws ClassCastException if the superclass returns another
 * type.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions applyTheme(Resources.Theme theme) {
        return (AppRequestOptions)super.applyTheme(theme);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestOptions)this.transformInternal(transformation, true);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppRequestOptions)super.dontAnimate();
    }

    /**
     * Same as apply, but typed as AppRequestOptions so AppRequestManager.setRequestOptions needs
     * no cast at the call site.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions options) {
        return (AppRequestOptions)super.apply((BaseRequestOptions)options);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions)super.apply((BaseRequestOptions)options);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        return (AppRequestOptions)super.autoClone();
    }

    @Override
    public final Object clone() {
        // Delegates to copy, so clone and copy give the same result.
        return (AppRequestOptions)super.copy();
    }

    @Override
    public final BaseRequestOptions copy() {
        return (AppRequestOptions)super.copy();
    }

    @Override
    public final BaseRequestOptions decodeAs(Class resourceClass) {
        return (AppRequestOptions)super.decodeAs(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Goes through this class's own set under DownsampleStrategies.OPTION, so the result is
        // cast like any other set call.
        return (AppRequestOptions)this.set((Option)DownsampleStrategies.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Only sets the flag and returns this same instance rather than a copy.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestOptions)super.centerCrop();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestOptions)super.fitCenter();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestOptions)super.centerInside();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions)super.override(width, height);
    }

    @Override
    public final BaseRequestOptions override(int size) {
        return (AppRequestOptions)super.override(size);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (AppRequestOptions)super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestOptions)super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (AppRequestOptions)super.signature(key);
    }

    // Always throws; not meant to be called on these options.
    @Override
    public final BaseRequestOptions format(DecodeFormat format) {
        throw null;
    }
}

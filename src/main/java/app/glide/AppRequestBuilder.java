package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import app.downsample.DownsampleStrategy;
import app.downsample.DownsampleStrategies;
import app.downsample.Transformation;
import app.options.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import app.options.RequestOptions;
import app.strategy.DiskCacheStrategies;
import app.strategy.DiskCacheStrategy;
import transform.Key;
import transform.Option;

/**
 * RequestBuilder subclass that casts each chained result back to AppRequestBuilder, so chains
 * started from AppRequestManager keep the app type.
 */
public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final BaseRequestOptions applyTheme(Resources.Theme theme) {
        return (AppRequestBuilder)super.applyTheme(theme);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestBuilder)this.transformInternal(transformation, true);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder)super.dontAnimate();
    }

    @Override
    public final RequestBuilder G(RequestListener listener) {
        return (AppRequestBuilder)super.G(listener);
    }

    @Override
    public final RequestBuilder H_3(BaseRequestOptions options) {
        return (AppRequestBuilder)super.H_3(options);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        // Routed to H_3 with the same argument, so apply and H_3 behave alike.
        return (AppRequestBuilder)super.H_3((BaseRequestOptions)options);
    }

    @Override
    public final RequestBuilder J_4() {
        return (AppRequestBuilder)super.J_4();
    }

    @Override
    public final Object clone() {
        // clone and copy both delegate to J_4 and give the same result.
        return (AppRequestBuilder)super.J_4();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder)super.load(uri);
    }

    @Override
    public final RequestBuilder load(Object model) {
        // Object and String models go through loadGeneric, while the Uri overload goes through
        // super.load.
        return (AppRequestBuilder)this.loadGeneric(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder)this.loadGeneric(string);
    }

    /**
     * Typed entry to H_3 for a RequestOptions, used by LoadBitmapCoroutine to apply the shared
     * options without a cast.
     */
    public final AppRequestBuilder applyRequestOptions(RequestOptions options) {
        return (AppRequestBuilder)super.H_3((BaseRequestOptions)options);
    }

    public final AppRequestBuilder useAutomaticCache() {
        // Shortcut for diskCacheStrategy with DiskCacheStrategies.AUTOMATIC.
        return (AppRequestBuilder)super.diskCacheStrategy(DiskCacheStrategies.AUTOMATIC);
    }

    public final AppRequestBuilder overrideDimensions(int width, int height) {
        return (AppRequestBuilder)super.override(width, height);
    }

    /**
     * The single value is passed to super.override(size) unchanged.
     */
    public final AppRequestBuilder overrideSize(int size) {
        return (AppRequestBuilder)super.override(size);
    }

    @Override
    public final BaseRequestOptions copy() {
        return (AppRequestBuilder)super.J_4();
    }

    @Override
    public final BaseRequestOptions decodeAs(Class resourceClass) {
        return (AppRequestBuilder)super.decodeAs(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Goes through this class's own set under DownsampleStrategies.OPTION, so the result stays
        // an AppRequestBuilder.
        return (AppRequestBuilder)this.set((Option)DownsampleStrategies.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Only sets the flag and returns this same instance rather than a copy.
        this.locked = true;
        return this;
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

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder)super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder)super.signature(key);
    }
}

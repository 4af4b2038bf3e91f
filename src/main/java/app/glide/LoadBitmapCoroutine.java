package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.options.RequestFuture;
import com.bumptech.glide.util.Executors;
import kotlinx.coroutines.CoroutineScope;

import app.downsample.DownsampleStrategies;
import app.downsample.DownsampleStrategy;
import app.downsample.Transformation;
import app.options.BaseRequestOptions;
import app.options.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that loads the model as a bitmap at full size and returns it, or null on any
 * failure.
 */
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Object model;
    /**
     * When true, the shared RequestOptions are applied to the builder before the model is set.
     */
    public final boolean useRgb565;

    public LoadBitmapCoroutine(Context context, Object model, boolean useRgb565, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.model = model;
        this.useRgb565 = useRgb565;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike PreloadCoroutine, this returns the bitmap produced by invokeSuspend.
        return ((LoadBitmapCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object model = this.model;
        boolean useRgb565 = this.useRgb565;
        return (Continuation)(new LoadBitmapCoroutine(this.context, model, useRgb565, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Bitmap bitmap;
        try {
            AppRequestManager requestManager = (AppRequestManager)Glide.with(this.context);
            AppRequestBuilder builder = requestManager.bitmapRequest();
            if (this.useRgb565) {
                // Shared options are built once and reused.
                if (RequestOptions.sharedOptions == null) {
                    BaseRequestOptions options = new RequestOptions();
                    DownsampleStrategy strategy = DownsampleStrategies.CENTER_OUTSIDE;
                    // The shared options carry an optional Transformation and are stored on
                    // RequestOptions, so every later call with the flag set reuses the same
                    // instance.
                    RequestOptions.sharedOptions = (RequestOptions)((RequestOptions)options.optionalTransform(new Transformation())).autoClone();
                }

                builder = builder.applyRequestOptions(RequestOptions.sharedOptions);
            }

            RequestBuilder request = (AppRequestBuilder)builder.loadGeneric(this.model);
            // The future serves as both target and listener; blocks until the bitmap is ready.
            RequestFuture future = new RequestFuture(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.into(future, future, request, Executors.directExecutor());
            bitmap = (Bitmap)future.get();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}

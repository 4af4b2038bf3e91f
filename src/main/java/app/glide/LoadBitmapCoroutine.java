/*
 * Kotlin suspend block that loads model as a Bitmap through Glide on the calling thread and
 * returns it, or returns null if anything fails. invoke makes a fresh instance through create and
 * runs invokeSuspend at once; the body never suspends and instead blocks on Glide's future. When
 * useRgb565 is set, one static RequestOptions, built on first use, is applied to the builder
 * before load.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.util.Executors;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Built lazily in invokeSuspend and kept for the life of the process; autoClone makes any
     * later change to it work on a copy.
     */
    public static RequestOptions sharedOptions;
    public final Context context;
    public final Object model;
    public final boolean useRgb565;

    public LoadBitmapCoroutine(Context context, Object model, boolean useRgb565, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.model = model;
        this.useRgb565 = useRgb565;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope and carries over context, model and the flag into the new
        // instance.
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
        // A failed resume result is rethrown here, before any load starts.
        ResultKt.throwOnFailure(result);

        Bitmap bitmap;
        try {
            // The cast requires Glide's manager for this context to be an AppRequestManager; if it
            // is not, the ClassCastException is caught below and the result is null.
            AppRequestManager requestManager = (AppRequestManager)Glide.with(this.context);
            AppRequestBuilder builder = requestManager.bitmapRequest();
            if (this.useRgb565) {
                // Shared options are built once and reused.
                if (sharedOptions == null) {
                    BaseRequestOptions options = new RequestOptions();
                    DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
                    // The shared options carry an optional center crop (downsampled with
                    // CENTER_OUTSIDE) and are stored here, so every later call with the flag set
                    // reuses the same instance.
                    sharedOptions = (RequestOptions)((RequestOptions)options.optionalCenterCrop()).autoClone();
                }

                builder = builder.applyRequestOptions(sharedOptions);
            }

            // submit below passes Integer.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, so the bitmap
            // is decoded at its source size.
            RequestBuilder request = (AppRequestBuilder)builder.load(this.model);
            // The future serves as both target and listener; blocks until the bitmap is ready.
            RequestFutureTarget future = (RequestFutureTarget)request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // Glide's future rejects a blocking get on the main thread while the load is
            // unfinished, and that error lands in the catch, giving null.
            bitmap = (Bitmap)future.get();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}

/*
 * Suspend block that runs a Bitmap load of model at a fixed square size to completion on the
 * calling thread, then clears its target and discards the bitmap. invoke builds a fresh instance
 * through create and runs it at once. Both invoke and invokeSuspend return null, and failures are
 * only printed.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.util.Executors;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Object model;
    public final int size;

    public PreloadCoroutine(Context context, Object model, int size, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.model = model;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((PreloadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object model = this.model;
        int size = this.size;
        return (Continuation)(new PreloadCoroutine(this.context, model, size, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            AppRequestManager requestManager = (AppRequestManager)Glide.with(this.context);
            AppRequestBuilder bitmapBuilder = requestManager.bitmapRequest();
            AppRequestBuilder builder = (AppRequestBuilder)bitmapBuilder.load(this.model);
            int size = this.size;
            // The override wins over the original size that submit asks for below, so Glide
            // decodes size by size; for example, 200 gives 200 by 200.
            RequestBuilder request = (AppRequestBuilder)builder.override(size, size);
            // The future serves as both target and listener; blocks until the load finishes.
            RequestFutureTarget future = (RequestFutureTarget)request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // The finally block runs clear whether get returns or throws, so the request and its
            // bitmap are released to Glide in every case.
            try {
                future.get();
            } finally {
                requestManager.clear(future);
            }
        } catch (Exception e) {
            // Exceptions, including a failed load, are printed and swallowed, so the caller gets
            // no sign of failure.
            e.printStackTrace();
        }

        return null;
    }
}

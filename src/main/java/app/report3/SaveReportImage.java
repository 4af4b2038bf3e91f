/*
 * Runs as a Kotlin suspend lambda that writes a bitmap to storage through BitmapSaver, using the
 * given activity. invoke builds a fresh instance through create with the same owner and bitmap,
 * then runs its body at once. The body makes no suspending call and returns whatever saveBitmap
 * returns.
 */
package app.report3;

import android.graphics.Bitmap;

import image.BitmapSaver;

import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Saves the bitmap as a timestamped JPEG report image
public final class SaveReportImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity owner;
    public final Bitmap bitmap;

    public SaveReportImage(FragmentActivity owner, Bitmap bitmap, Continuation completion) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, completion);
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveReportImage) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveReportImage(owner, bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(result);
        // A clock reading of 1234 ms gives the name report_1234.jpg, so saves made in different
        // milliseconds get different names.
        String path = "report_" + System.currentTimeMillis() + ".jpg";
        return BitmapSaver.saveBitmap(owner, bitmap, path);
    }
}

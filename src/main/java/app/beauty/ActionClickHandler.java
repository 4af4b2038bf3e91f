/*
 * Handles clicks from buttons of LiveActionsFragment as a one-argument Kotlin function whose type,
 * fixed at construction, picks the action. Types 0, 1 and 2 disable their button and start a
 * coroutine job in the fragment's lifecycle scope. Any other type captures the activity window as
 * a bitmap and passes it to a UiActionHandler. invoke is the entry point and forwards the clicked
 * view to onClick, which reads liveId, uid and binding from the fragment.
 */
package app.beauty;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cb.global.route.provider.IHomeService;

import bindings.BeautyBinding;
import app.camera.StringFormatter;
import android.view.PixelCopy;
import app.flow.PixelCopyListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickHandler extends Lambda implements Function1 {

    public final int type;

    public final LiveActionsFragment fragment;

    public ActionClickHandler(LiveActionsFragment liveActionsFragment, int i) {
        // Arity one tells the Kotlin runtime that this function takes a single argument, the
        // clicked view.
        super(1);
        this.type = i;
        this.fragment = liveActionsFragment;
    }

    public final void onClick(View view) {
        int i = this.type;
        LiveActionsFragment liveActionsFragment = this.fragment;
        switch (i) {
            case 0:
                // Nothing happens unless liveId and uid are both set. The button is disabled
                // before the job starts, so it takes no further taps for as long as it stays
                // disabled.
                if (liveActionsFragment.liveId != null && liveActionsFragment.uid != null) {
                    BeautyBinding beautyBinding = liveActionsFragment.binding;
                    if (beautyBinding == null) {
                        // This call always throws; the throw null after it only lets the compiler
                        // see that the branch ends.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) beautyBinding.confirmPk).setEnabled(false);
                    // lifecycleScope cancels the job when the fragment's lifecycle is destroyed,
                    // and EmptyCoroutineContext adds nothing to the scope's own context.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveActionsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTabThreeJob(liveActionsFragment, null));
                }
                return;
            case 1:
                if (liveActionsFragment.liveId != null && liveActionsFragment.uid != null) {
                    BeautyBinding beautyBinding2 = liveActionsFragment.binding;
                    if (beautyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) beautyBinding2.pkRefuse).setEnabled(false);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveActionsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTabTwoJob(liveActionsFragment, null));
                }
                return;
            case 2:
                if (liveActionsFragment.liveId != null && liveActionsFragment.uid != null) {
                    BeautyBinding beautyBinding3 = liveActionsFragment.binding;
                    if (beautyBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) beautyBinding3.pkApply).setEnabled(false);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveActionsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTabOneJob(liveActionsFragment, null));
                }
                return;
            default:
                // This branch needs a context and uid but not liveId. requireActivity throws
                // IllegalStateException if the fragment has no activity.
                if (liveActionsFragment.getContext() != null && liveActionsFragment.uid != null) {
                    IHomeService homeService = (IHomeService) StringFormatter.getService(IHomeService.class);
                    Activity activity = liveActionsFragment.requireActivity();
                    UiActionHandler callback = new UiActionHandler(25, homeService, liveActionsFragment);
                    // Captures the current window into a bitmap and hands it to the callback
                    Window window = activity.getWindow();
                    // The bitmap uses the decor view's measured size. createBitmap throws
                    // IllegalArgumentException when either size is zero, for example before the
                    // first layout pass.
                    Bitmap bitmap = Bitmap.createBitmap(window.getDecorView().getMeasuredWidth(), window.getDecorView().getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // From API 26, PixelCopy copies the window asynchronously and
                    // PixelCopyListener reports on the main-looper handler. Older versions draw
                    // the decor view onto a Canvas and run the callback at once.
                    if (Build.VERSION.SDK_INT >= 26) {
                        PixelCopy.request(window, bitmap, new PixelCopyListener(callback, bitmap), handler);
                    } else {
                        Canvas canvas = new Canvas(bitmap);
                        window.getDecorView().draw(canvas);
                        callback.invoke(bitmap);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}

/*
 * Suspend lambda that shows the popup from DialogQueue.popupSource over the current top activity
 * and adds a StartupPopupListener to its dismiss listeners. Unlike the other lambdas here, it
 * holds no receiver. create always builds a new instance with arity 2, whatever arity this
 * instance was given.
 */
package app.launch;

import android.app.Activity;

import base.BaseFragment;

import com.app.global.AppLifecycleTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public StartupAdLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StartupAdLoader startupAdLoader = (StartupAdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startupAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartupAdLoader(2, continuation);
    }

    // Shows the startup popup once, and only while the app is in the foreground.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // popupShown is set before any check below. A missing source, a popup already showing, the
        // app in the background or no top activity all use up the single attempt, and no later run
        // tries again.
        if (!DialogQueue.popupShown) {
            DialogQueue.popupShown = true;
            PopupSource popupSource = DialogQueue.popupSource;
            if (popupSource != null) {
                BaseFragment popup = popupSource.getPopup();
                // A null popup passes this test. The null checks on the later getPopup calls then
                // skip both the listener and show.
                if (popup == null || !popup.isShowing()) {
                    AppLifecycleTracker tracker = AppLifecycleTracker.instance;
                    if (!AppLifecycleTracker.isBackground()) {
                        Activity activity = AppLifecycleTracker.getTopActivity();
                        if (activity != null) {
                            // getPopup is called again for the listener and again for show instead
                            // of reusing popup, so each step acts on whatever the source returns
                            // at that moment.
                            BaseFragment listenerTarget = popupSource.getPopup();
                            if (listenerTarget != null) {
                                StartupPopupListener listener = new StartupPopupListener();
                                listenerTarget.dismissListeners.add(listener);
                            }
                            BaseFragment showTarget = popupSource.getPopup();
                            if (showTarget != null) {
                                int mode = BaseFragment.showMode;
                                showTarget.show(activity, null);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

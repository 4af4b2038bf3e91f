/*
 * Adapts the callback-based MeasurementManager to Kotlin suspend functions. handleUriEvent,
 * fetchUri and getAsyncResult each wrap the caller's continuation in a CancellableContinuationImpl
 * and hand it to a manager call as an OutcomeReceiver with an ApiExecutor. Each then asks the
 * wrapper for its result: the suspended marker, or a value already delivered. handleUriEvent
 * registers a source, fetchUri registers a trigger, and getAsyncResult reads the API status.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.events.SdkUtils;

import executor.ApiExecutor;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient extends SdkUtils {

    /**
     * Obtained once from the context. getSystemService returns null where the service is
     * unavailable, so the calls below need a platform that provides it.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        super();
        this.measurementManager = context.getSystemService(MeasurementManager.class);
    }

    @Override
    public Object handleUriEvent(Uri uri, InputEvent event, Continuation<? super Unit> $continuation) {
        // Mode 1 makes the wrapper cancellable. Intercepting first means the receiver's resume is
        // dispatched through the caller's dispatcher.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1);
        // Must run before getResult, so the wrapper is linked to the caller's Job and cancelling
        // the caller cancels this wait.
        continuation.initCancellability();
        measurementManager.registerSource(uri, event, new ApiExecutor(3), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        // A result already present means registerSource finished before getResult. Its value is
        // dropped and Unit is returned, while an error would already have been thrown by
        // getResult.
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRegistrationRequest params, Continuation<? super Unit> $continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1).initCancellability();
        MeasurementStubs.stubWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest params, Continuation<? super Unit> $continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1).initCancellability();
        MeasurementStubs.stubWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(DeletionRequest params, Continuation<? super Unit> $continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1).initCancellability();
        MeasurementStubs.newDeletionBuilder();
        throw null;
    }

    @Override
    public Object getAsyncResult(Continuation<? super Integer> $continuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1);
        continuation.initCancellability();
        measurementManager.getMeasurementApiStatus(new ApiExecutor(6), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        // Unlike the register methods, the result is returned as is: either the suspended marker
        // or the boxed status Integer.
        return continuation.getResult();
    }

    @Override
    public Object fetchUri(Uri uri, Continuation<? super Unit> $continuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted($continuation), 1);
        continuation.initCancellability();
        measurementManager.registerTrigger(uri, new ApiExecutor(7), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

}

package api;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves API connection failures in the activity of a lifecycle fragment: a failure is shown
 * (resolution activity, error dialog or the updating dialog) while the activity is started;
 * a cancelled or unresolvable failure fails the client in the manager.
 */
public final class ResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /** The lifecycle fragment the callback lives in. */
    public final LifecycleFragment a;
    public final GoogleApiAvailability availability;
    public final ApiManager manager;
    public final AtomicReference<FailureInfo> pendingFailure = new AtomicReference<>(null);
    public volatile boolean started;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ResolutionCallback(LifecycleFragment fragment, GoogleApiAvailability availability, ApiManager manager) {
        super(fragment);
        this.a = fragment;
        this.availability = availability;
        this.manager = manager;
    }

    public final Activity a() {
        return getActivity();
    }

    /** Keeps the failure and resolves it on the main thread. */
    public final void resolve(ConnectionResult result, int clientId) {
        FailureInfo failure = new FailureInfo(result, clientId);
        if (this.pendingFailure.compareAndSet(null, failure)) {
            this.mainHandler.post(new j_2(27, this, failure));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.started = true;
        FailureInfo failure = this.pendingFailure.get();
        if (failure != null) {
            this.mainHandler.post(new j_2(27, this, failure));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.started = false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        FailureInfo failure = this.pendingFailure.getAndSet(null);
        if (failure != null) {
            this.manager.onResolutionFailed(new ConnectionResult(ConnectionResult.CANCELED, null), failure.clientId);
        }
    }
}

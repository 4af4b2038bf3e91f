package api;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabr;

/** Once Google Play services finished updating: the failure is dropped and the updating dialog closed. */
public final class UpdateDialogCallback extends zabr {
    private final ResolutionCallback callback;
    private final Dialog dialog;

    public UpdateDialogCallback(ResolutionCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void zaa() {
        this.callback.pendingFailure.set(null);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}

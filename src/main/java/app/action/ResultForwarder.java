package app.action;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import androidx.core.util.Consumer;

import com.google.android.gms.tasks.OnSuccessListener;

import app.flow.PermissionUtils;
import kotlin.jvm.functions.Function1;

// 通用回调转发器：将回调结果转交给 callback
public final class ResultForwarder implements OnSuccessListener, Consumer, ActivityResultCallback {
    /**
     * kind picks the branch in onSuccess and accept, but every branch ends by handing the value on
     * through callback.
     */
    public final int kind;
    public final Function1 callback;

    public ResultForwarder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 forward = this.callback;
        // Every case forwards the value unchanged; case 0 is the credential provider's clear-state
        // listener and cases 1 to 4 those of its hidden activity.
        switch (i) {
            case 0:
                forward.invoke(obj);
                break;
            case 1:
                forward.invoke(obj);
                break;
            case 3:
                forward.invoke(obj);
                break;
            case 2:
                forward.invoke(obj);
                break;
            case 4:
                forward.invoke(obj);
                break;
            default:
                forward.invoke(obj);
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A value that is not a ActivityResult fails here with ClassCastException before callback is
        // reached.
        ActivityResult result = (ActivityResult) obj;
        this.callback.invoke(result);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 forward = this.callback;
        // Both branches read a permission list and forward unchanged, so kind has no effect on the
        // outcome here.
        switch (i) {
            case 5:
                String[] permissions = PermissionUtils.audioCameraPermissions;
                forward.invoke(obj);
                break;
            default:
                String[] permissions2 = PermissionUtils.cameraPermissions;
                forward.invoke(obj);
                break;
        }
    }
}

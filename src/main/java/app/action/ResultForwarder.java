package app.action;

import app.callback.ResultCallback;
import androidx.activity.result.ActivityResult;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import androidx.core.util.Consumer;

import signin.SignInFlow;

import tasks.SuccessListener;

import app.flow.PermissionUtils;
import kotlin.jvm.functions.Function1;

// 通用回调转发器：将回调结果转交给 callback
public final class ResultForwarder implements SuccessListener, Consumer, ResultCallback {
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
        // Cases 1 to 4 and default all read HiddenActivity.c without using it, then forward the
        // value unchanged. Only case 0 routes through the provider implementation instead of
        // calling l directly.
        switch (i) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(forward, obj);
                break;
            case 1:
                int hiddenState = HiddenActivity.c;
                forward.invoke(obj);
                break;
            case 3:
                int hiddenState3 = HiddenActivity.c;
                forward.invoke(obj);
                break;
            case 2:
                int hiddenState2 = HiddenActivity.c;
                forward.invoke(obj);
                break;
            case 4:
                int hiddenState4 = HiddenActivity.c;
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
        int requestCode = SignInFlow.requestCode;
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

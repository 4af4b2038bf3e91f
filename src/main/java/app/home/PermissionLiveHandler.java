/*
 * One-argument function object whose behaviour is chosen by kind. With kind 0 it takes a CameraX,
 * stores it on the CameraProviderHolder singleton and returns that holder. With any other kind it
 * takes a Boolean: true navigates through ARouter to the live activity route with room_ui_status
 * 0, false shows a permission toast and opens system settings.
 */
package app.home;

import live.room.ui.ViewHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.camera.core.CameraX;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.Field;

import app.flow.ToastUtils;
import androidx.camera.core.impl.utils.ContextUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionLiveHandler extends Lambda implements Function1 {
    public final Context context;
    public final int kind;

    public PermissionLiveHandler(Context context, int kind) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.kind = kind;
        this.context = context;
    }

    // kind selects which of the callbacks sharing this class runs.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CameraX value = (CameraX) obj;
                CameraProviderHolder instance = CameraProviderHolder.INSTANCE;
                // Stores the value on the shared CameraProviderHolder and returns that instance.
                instance.cameraX = value;
                ContextUtil.getPersistentApplicationContext(this.context);
                return instance;
            default:
                if (((Boolean) obj).booleanValue()) {
                    ARouter.getInstance();
                    ARouter.getInstance().build("/live/LiveActivity").withInt("room_ui_status", 0).navigation(this.context);
                } else {
                    // Reading the field makes sure ToastUtils is initialized before use.
                    Field field = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(this.context, ViewHelper.resolveI18nString("permission_check", "permission_check"));
                    Intent intent = new Intent();
                    // On API 30 and above the intent targets this app's own details page by
                    // package URI; older releases open the general application settings list.
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                    } else {
                        intent.setAction("android.settings.APPLICATION_SETTINGS");
                    }
                    // A failure to start the settings screen, such as no activity handling the
                    // action, is caught and logged so the callback still returns Unit.
                    try {
                        this.context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

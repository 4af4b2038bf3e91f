/*
 * Receives the result of an update check on SettingActivity: a success flag, an UpdateManager and
 * an UpdateInfo. It passes the flag and the info to handleUpdateResult, where mode decides the
 * reaction. Mode 0 only reveals the update badge on success. Any other mode dismisses the loading
 * dialog first. On success it then starts the update flow through the activity's launcher, and on
 * failure it shows a toast.
 */
package app.person.ui;

import android.content.IntentSender;

import com.sysaro.person.page.SettingActivity;

import app.flow.ToastUtils;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.update.UpdateOptions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 版本更新回调类
 */
public final class SettingUpdateCallback extends Lambda implements Function3 {
    public final SettingActivity activity;
    public final int mode;

    public SettingUpdateCallback(SettingActivity activity, int mode) {
        super(3);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object success, Object state, Object info) {
        boolean succ = ((Boolean) success).booleanValue();
        UpdateManager updateState = (UpdateManager) state;
        UpdateInfo updateInfo = (UpdateInfo) info;
        switch (mode) {
            case 0:
                handleUpdateResult(succ, updateInfo);
                break;
            default:
                handleUpdateResult(succ, updateInfo);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void handleUpdateResult(boolean success, UpdateInfo info) {
        switch (mode) {
            case 0:
                if (success) {
                    // Visibility 0 is View.VISIBLE. On failure the badge is left as it was.
                    SettingActivity.access$getContentBinding(activity).updateBadge.setVisibility(0);
                }
                break;
            default:
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                activity.getLoadingDialog().dismiss();
                if (success) {
                    ActivityResultLauncher launcher = activity.launcher;
                    // launcher is a late-initialised property of the activity, and reading it
                    // before it is set throws UninitializedPropertyAccessException.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                    // 校验更新选项的必填属性
                    byte flags = (byte) ((byte) (0 | 1) | 2);
                    if (flags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((flags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((flags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    UpdateOptions options = new UpdateOptions(0, false);
                    // flowStarted is set before launching, so a second success callback for the
                    // same UpdateInfo does not start the flow again.
                    if (info.getIntentFor(options) != null && !info.flowStarted) {
                        info.flowStarted = true;
                        IntentSender intentSender = info.getIntentFor(options).getIntentSender();
                        launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    }
                } else {
                    ToastUtils.showToastResId(2131952089, activity);
                }
                break;
        }
    }
}

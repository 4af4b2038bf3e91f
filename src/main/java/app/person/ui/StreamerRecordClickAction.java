/*
 * Combines the click and permission callbacks of StreamerRecordVideoActivity into one Function1,
 * where mode decides both the argument type and the action. Modes 0, 2 and 4 take a View and go to
 * handleClick. Modes 1 and 3 take a Boolean and go to onPermissionResult. Any other mode takes a
 * BlockDialog and closes the activity. Mode 4 requests permissions and passes a new mode 3
 * instance as the result callback, which starts recording when permissions are granted.
 */
package app.person.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.sysaro.person.page.StreamerRecordVideoActivity;

import app.ui.dialog.BlockDialog;
import app.flow.PermissionUtils;
import app.flow.ToastUtils;
import live.room.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 录制视频点击动作类
 */
public final class StreamerRecordClickAction extends Lambda implements Function1 {
    public final StreamerRecordVideoActivity activity;
    public final int mode;

    public StreamerRecordClickAction(StreamerRecordVideoActivity activity, int mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
            case 2:
                handleClick((View) obj);
                break;
            case 3:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
            case 4:
                handleClick((View) obj);
                break;
            default: {
                BlockDialog dialog = (BlockDialog) obj;
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 2:
                // Clears the current recording before restarting the camera and then resetting the
                // screen.
                activity.recording = null;
                activity.startCamera();
                activity.reset();
                break;
            default:
                PermissionUtils.requestPermissionsSuspend(new StreamerRecordClickAction(activity, 3), activity);
                break;
        }
    }

    public final void onPermissionResult(boolean allGranted) {
        switch (mode) {
            // Mode 1 starts the camera whatever the grant result is.
            case 1:
                activity.startCamera();
                break;
            default:
                if (allGranted) {
                    activity.startRecording();
                } else {
                    ToastUtils.showToastCharSequence(activity,
                            ViewHelper.resolveI18nString("streamer_signing_video_record_permission_toast",
                            "streamer_signing_video_record_permission_toast"));
                    Intent intent;
                    // From API level 30, the intent opens this app's own details screen using a
                    // package: URI. Older versions open the general application settings list.
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    } else {
                        intent = new Intent("android.settings.APPLICATION_SETTINGS");
                    }
                    // If no activity can handle the settings intent, the exception is printed and
                    // only the toast remains.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

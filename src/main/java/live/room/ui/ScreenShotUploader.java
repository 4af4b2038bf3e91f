package live.room.ui;

import session.UserSession;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.app.global.AppLifecycleTracker;
import com.cb.httpworker.response.upload.AwsUploadConfig;
import com.sysaro.live.message.model.LiveScreenShotMessage;

import java.io.File;

import app.beauty.controller.BeautyInitializer;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.flow.PermissionUtils;
import app.flow.ToastUtils;
import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import app.signal.ChannelRole;
import app.signal.SignalSession;
import app.ui.animation.DeferredTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prepares the streamer session and registers the status listener. It also answers screenshot
 * messages by capturing to the cache dir.
 */
public final class ScreenShotUploader extends LivePanelPresenter {
    public final DeferredTask timeoutTask;
    public AppStatusListener statusListener;
    public boolean permissionChecked;
    public final BannerStatusListener callback;
    public AwsUploadConfig uploadConfig;

    public ScreenShotUploader(LiveRoomFragment fragment) {
        super(fragment);
        // Shared with BannerStatusListener, which cancels and reschedules this task.
        this.timeoutTask = new DeferredTask(fragment, 12);
        this.callback = new BannerStatusListener(fragment, this);
    }

    @Override
    public final void observe() {
        LiveRoomFragment liveFragment = this.fragment;
        ((LiveRoomBinding2) liveFragment.getBinding()).lowerLayout.setVisibility(4);
        ViewHelper.hide(((LiveRoomBinding2) liveFragment.getBinding()).coverImage);
        ViewHelper.hide(((LiveRoomBinding2) liveFragment.getBinding()).lottieTwo);
        BannerStatusListener callback = this.callback;
        // Added here and removed in onDestroy.
        AppHolder.getInstance().streamCallbacks.add(callback);
        Context context = liveFragment.requireContext();
        boolean denied = false;
        // One non-granted camera permission (result != PERMISSION_GRANTED, 0) is enough to count
        // as denied.
        for (String perm : PermissionUtils.cameraPermissions) {
            if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                denied = true;
                break;
            }
        }
        if (denied) {
            Context ctx = liveFragment.requireContext();
            ToastUtils.showToastCharSequence(ctx, ViewHelper.resolveI18nString("permission_check", "permission_check"));
            Activity activity = liveFragment.getActivity();
            // getActivity is null when the fragment is detached. In that case only the toast is
            // shown.
            if (activity != null) {
                activity.finish();
            }
        } else if (!this.permissionChecked) {
            // Set before setup, so streamer setup runs at most once per instance even if observe
            // runs again.
            this.permissionChecked = true;
            LiveRoomBinding2 binding = (LiveRoomBinding2) liveFragment.getBinding();
            LiveRoomHelper holder = AppHolder.getInstance();
            SignalSession session = holder.getSignalSession();
            ChannelRole role = ChannelRole.STREAMER;
            // The role is set before the preview view and client setup.
            session.setRole(role);
            session.setPreview(binding.previewTwo);
            ((BeautyInitializer) session.signalClient.get()).setup();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AppStatusListener listener = new AppStatusListener();
        this.statusListener = listener;
        AppLifecycleTracker.listeners.add(listener);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AppStatusListener listener = this.statusListener;
        // onDestroy before onCreate throws here instead of removing a null listener.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatusListener");
            throw null;
        }
        AppLifecycleTracker.listeners.remove(listener);
        BannerStatusListener callback = this.callback;
        LiveRoomHelper holder = AppHolder.getInstance();
        holder.streamCallbacks.remove(callback);
    }

    @Override
    public final void onReceiveMessage(IMMessage message, Conversation conversation) {
        PushMessage content = message.msgContent;
        if (content instanceof LiveScreenShotMessage) {
            LiveScreenShotMessage screenShot = (LiveScreenShotMessage) content;
            AwsUploadConfig config = new AwsUploadConfig(screenShot.getUploadUrl(), screenShot.getResUrl(), screenShot.getHeader());
            // Kept on the instance for the upload that follows the capture.
            this.uploadConfig = config;
            LiveRoomHelper holder = AppHolder.getInstance();
            SignalSession session = holder.getSignalSession();
            long uid = UserSession.getInstance().getUserId();
            Context ctx = this.fragment.getContext();
            String cachePath = null;
            if (ctx != null) {
                File cacheDir = ctx.getCacheDir();
                if (cacheDir != null) {
                    cachePath = cacheDir.getAbsolutePath();
                }
            }
            long timestamp = System.currentTimeMillis();
            // File name is the current millis, e.g. cacheDir + "/" + 1234 + ".jpg".
            String path = cachePath + "/" + timestamp + ".jpg";
            // The cast keeps only the low 32 bits of the user id.
            int userId = (int) uid;
            session.sendScreenShot(userId, path);
        }
    }
}

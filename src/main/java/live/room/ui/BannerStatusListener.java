package live.room.ui;

import android.os.Handler;

import app.live.room2.LiveRoomFragment;
import live.room.status.StatusResult;
import live.room.callback.StatusCallback;

/**
 * Restarts the uploader's timeout task on each status change, then forwards the status to the
 * host.
 */
public final class BannerStatusListener implements StatusCallback {
    public final LiveRoomFragment host;
    public final ScreenShotUploader owner;

    public BannerStatusListener(LiveRoomFragment host, ScreenShotUploader owner) {
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final void onStatusChanged(Object state, String message) {
        StatusResult status = (StatusResult) state;
        LiveRoomFragment fragment = this.host;
        Handler handler = fragment.getMainHandler();
        ScreenShotUploader uploader = this.owner;
        // Any pending timeout is cancelled first, so only the latest status decides.
        handler.removeCallbacks(uploader.timeoutTask);
        switch (status.ordinal()) {
            // Ordinal 1 runs the task now. Ordinal 2 delays it by 30000 ms (30 s). Other ordinals
            // leave it cancelled.
            case 1:
                uploader.timeoutTask.run();
                break;
            case 2:
                fragment.getMainHandler().postDelayed(uploader.timeoutTask, 30000L);
                break;
        }
        fragment.onRoomStatusChanged(status, message);
    }

    /** The screenshot moderation asked for goes to the upload address its message gave. */
    @Override
    public final void onScreenShotTaken(String path) {
        com.cb.httpworker.response.upload.AwsUploadConfig config = this.owner.uploadConfig;
        if (config != null) {
            AwsUploadTask task = new AwsUploadTask(path, config, this.owner);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
    }
}

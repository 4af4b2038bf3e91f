/*
 * Records a short front-camera clip into the app cache with CameraX, showing a live preview, a
 * ten-second countdown and stop and cancel controls. initView puts the screen into its idle state,
 * pads the title bar below the status bar, wires the click actions and requests permissions.
 * startCamera waits for the camera provider, and binding builds a Recorder-backed VideoCapture and
 * stores it in videoCapture. startRecording needs that field and does nothing until binding has
 * set it; it writes a timestamped mp4 under cache/video and keeps the active Recording in
 * recording. Recording events for that file are handled by handleRecordEvent, and a non-null
 * recording makes back presses ask for confirmation first.
 */
package com.sysaro.person.page;

import live.room.ui.ViewHelper;

import live.room.ui.ChatUiHelper;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.viewbinding.ViewBindings;

import app.person.ui.MenuRouteAction;
import app.person.ui.ReservedStub;
import app.person.ui.StreamerRecordClickAction;

import app.callbacks.SurfaceSupplier;

import app.events.JoinFragment;

import app.live.pk.ActionHandler;

import com.google.common.util.concurrent.ListenableFuture;

import app.ui.animation.DeferredTask;

import app.ui.binding2.ActivityStreamerBinding;

import app.ui.dialog.BlockDialog;

import app.flow.PermissionUtils;

import kotlin.Lazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.cb.global.view.CBTextView;
import com.sysaro.person.R;
import com.sysaro.person.view.VideoCaptureButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import binding.BlockContentBinding;

import text.StringUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

@Route(path = "/person/video_record")
public final class StreamerRecordVideoActivity extends BaseActivity<ActivityStreamerBinding> {
    /**
     * Handler obtained lazily from ViewHelper.lifecycleFlow; handleRecordEvent uses it to post a
     * task MAX_TIME after a recording starts.
     */
    private final Lazy handlerLazy = ViewHelper.lifecycleFlow(this);

    public static final ReservedStub Companion = new ReservedStub();

    private static final String TAG = "record";
    /**
     * Ten seconds in milliseconds (10 * 1000 = 10000). The "10s" label in reset and the limit of
     * 10 in the Status branch are written separately, so keep all three in step.
     */
    private static final long MAX_TIME = 10 * 1000;
    private VideoCapture<Recorder> videoCapture;
    /**
     * Set by startRecording, and set to null within this class only in onDestroy. While it is
     * non-null, startRecording starts no second recording and back presses open the exit dialog.
     */
    public Recording recording;
    /**
     * Millisecond precision keeps file names distinct for recordings started in the same second;
     * startRecording repeats this pattern as a literal.
     */
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";

    private final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        // Runs first so the capture button, the hidden cancel and stop buttons and the countdown
        // label start from the idle state before any listener can fire.
        reset();
        BlockContentBinding titleBarBinding = ((ActivityStreamerBinding) this.getViewBinding()).titleBar;
        View root = ((ActivityStreamerBinding) this.getViewBinding()).titleBar.rootView;
        // Looks up the platform status-bar height by resource name. If the identifier is not found
        // it returns 0, so the padding falls back to 0 rather than failing.
        int statbarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = statbarId > 0 ? this.getResources().getDimensionPixelSize(statbarId) : 0;
        root.setPadding(0, top, 0, 0);
        titleBarBinding.rootView.setBackgroundColor(Color.TRANSPARENT);
        ChatUiHelper.Companion.setTabSelected(titleBarBinding, true);

        StreamerRecordClickAction action = new StreamerRecordClickAction(this, 0);
        ViewHelper.setThrottledClickListener(titleBarBinding.backButton, action);

        PermissionUtils.requestPermissionsSuspend(new StreamerRecordClickAction(this, 1), this);

        ViewHelper.setThrottledClickListener(((ActivityStreamerBinding) this.getViewBinding()).cancelButton, new StreamerRecordClickAction(this, 2));

        ViewHelper.setThrottledClickListener(((ActivityStreamerBinding) this.getViewBinding()).captureButton, new StreamerRecordClickAction(this, 4));
    }

    public final void startCamera() {
        // The process-wide camera provider; the preview and recorder are bound once it is ready,
        // on the main executor because binding reads previewView and uses this activity as the
        // lifecycle.
        ListenableFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new JoinFragment(25, future, this), ContextCompat.getMainExecutor(this));
    }

    /**
     * Builds a preview use case that feeds the layout's PreviewView and a Recorder-backed
     * VideoCapture, then binds both to the front camera for the activity's lifecycle.
     */
    private static void bindCamera(ListenableFuture providerFuture, StreamerRecordVideoActivity activity) throws InterruptedException, ExecutionException {
        // get() blocks until the provider is ready and rethrows a provider failure as
        // ExecutionException. Because this is outside the try, that failure reaches the caller and
        // videoCapture is left unchanged.
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
        Preview preview = new Preview.Builder().build();
        PreviewView previewView = ((ActivityStreamerBinding) activity.getViewBinding()).previewView;
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // The best of these qualities the camera offers, else the nearest one below HD; 16:9.
        QualitySelector qualitySelector = QualitySelector.fromOrderedList(CollectionsKt.listOf(new Quality[]{Quality.UHD, Quality.FHD, Quality.HD, Quality.SD}),
                FallbackStrategy.lowerQualityThan(Quality.HD));
        // The recorder asks for 16:9 output along with the quality order chosen above.
        Recorder recorder = new Recorder.Builder().setQualitySelector(qualitySelector).setAspectRatio(AspectRatio.RATIO_16_9).build();
        // Assigned before binding so the catch below can clear it again when binding fails.
        activity.videoCapture = VideoCapture.withOutput(recorder);
        try {
            // Binding comes after the unbind so use cases are never bound twice. Any failure is
            // printed and videoCapture is cleared, so startRecording does nothing if binding
            // failed.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, preview, activity.videoCapture);
        } catch (Exception e) {
            e.printStackTrace();
            activity.videoCapture = null;
        }
    }

    /**
     * Returns the screen to its pre-recording state. The capture button's -1 values are the
     * cleared markers, and the countdown label shows the full ten seconds.
     */
    public final void reset() {
        VideoCaptureButton captureButton = ((ActivityStreamerBinding) this.getViewBinding()).captureButton;
        // This undoes the endTime and duration set when recording starts.
        captureButton.endTime = -1L;
        captureButton.duration = -1L;
        captureButton.invalidate();
        ImageView cancelButton = ((ActivityStreamerBinding) this.getViewBinding()).cancelButton;
        ViewHelper.hide(cancelButton);
        ImageView stopButton = ((ActivityStreamerBinding) this.getViewBinding()).stopButton;
        ViewHelper.hide(stopButton);
        TextView countdownText = ((ActivityStreamerBinding) this.getViewBinding()).countdownText;
        String reset = "10s";
        countdownText.setText(reset);
    }


    /**
     * Hides the hint, switch and gallery views before the recording check. A repeated call while
     * recording therefore only re-hides them and returns.
     */
    public final void startRecording() {
        VideoCapture<Recorder> capture = this.videoCapture;
        if (capture == null) {
            return;
        }

        CBTextView hintText = ((ActivityStreamerBinding) this.getViewBinding()).hintText;
        ViewHelper.hide(hintText);
        View switchButton = ((ActivityStreamerBinding) this.getViewBinding()).switchButton;
        ViewHelper.hide(switchButton);
        View galleryButton = ((ActivityStreamerBinding) this.getViewBinding()).galleryButton;
        ViewHelper.hide(galleryButton);
        if (this.recording != null) {
            return;
        }


        // A recording started at 14:03:07.123 gets a name of the form yyyy-MM-dd-14-03-07-123.mp4,
        // placed under the cache directory's video folder.
        String concat = "yyyy-MM-dd-HH-mm-ss-SSS";
        Locale us = Locale.US;
        SimpleDateFormat dateFormat = new SimpleDateFormat(concat, us);
        Long now = System.currentTimeMillis();
        String timestamp = dateFormat.format(now);
        String fileName = StringUtils.concat(timestamp, ".mp4");
        String url = getCacheDir().getAbsolutePath();
        url = StringUtils.concat(url, "/video/");
        File dir = new File(url);
        // Creates the video folder when missing. The boolean result is not checked, and it is
        // false when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileOutputOptions options = new FileOutputOptions.Builder(file).build();
        // The pending recording writes straight into this file through the Recorder held by the
        // bound VideoCapture.
        PendingRecording pending = capture.getOutput().prepareRecording(this, options);
        // Audio is enabled only when RECORD_AUDIO is granted; without it the recording starts
        // silently.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            pending = pending.withAudioEnabled(false);
        }
        // Events are delivered on the main executor, which matters because the handling code
        // touches views. The listener is built with the output file so the file can be handed on
        // when the recording ends.
        recording = pending.start(ContextCompat.getMainExecutor(this), new SurfaceSupplier(5, this, file));
    }


    /**
     * With no active recording this is a normal back press. Otherwise it shows a confirmation
     * dialog whose title and button texts are resolved from i18n keys, passing each key twice.
     */
    @Override
    public void onBackPressed() {
        Recording recording = this.recording;
        if (recording == null) {
            super.onBackPressed();
        } else {
            Bundle bundle = new Bundle();
            String dialogTitle = "streamer_signing_video_record_exit_hint";
            bundle.putString("title", ViewHelper.resolveI18nString(dialogTitle, dialogTitle));
            bundle.putBoolean("n_v", true);
            bundle.putBoolean("p_v", true);
            String confirmKey = "ok";
            String i18nConfirm = ViewHelper.resolveI18nString(confirmKey, confirmKey);
            bundle.putString("positive", i18nConfirm);
            String cancelKey = "cancel";
            String i18nCancel = ViewHelper.resolveI18nString(cancelKey, cancelKey);
            bundle.putString("negative", i18nCancel);
            BlockDialog dialog = new BlockDialog();
            dialog.show(this, bundle);
            // The confirm button gets click action 5 on this activity, and the cancel button uses
            // the shared MenuRouteAction.IGNORE_DIALOG.
            StreamerRecordClickAction listener = new StreamerRecordClickAction(this, 5);
            dialog.onPositive = listener;
            dialog.onNegative = MenuRouteAction.IGNORE_DIALOG;
        }
    }

    /**
     * Closes any active recording after the superclass teardown. Close failures are swallowed so
     * teardown always finishes, and the field is cleared afterward so later checks see no
     * recording.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Recording recording = this.recording;
        if (recording != null) {
            try {
                recording.close();
            } catch (Exception e) {
                // closing failures are ignored on teardown
            }
        }

        this.recording = null;
    }

    /**
     * Shows the stop and cancel buttons (0 is View.VISIBLE) and gives the stop button a throttled
     * listener that carries the finished file.
     */
    private final void recordEnd(File file) {
        ((ActivityStreamerBinding) this.getViewBinding()).stopButton.setVisibility(0);
        ((ActivityStreamerBinding) this.getViewBinding()).cancelButton.setVisibility(0);
        ImageView stopButton = ((ActivityStreamerBinding) this.getViewBinding()).stopButton;
        ActionHandler listener = new ActionHandler(13, this, file);
        ViewHelper.setThrottledClickListener(stopButton, listener);
    }

    /**
     * Dispatches on the CameraX event type. Start arms the capture button's timer, Status updates
     * the countdown and Finalize moves to the finished state; other event types are ignored.
     */
    private static final void handleRecordEvent(StreamerRecordVideoActivity activity, File videoFile, VideoRecordEvent event) {
        String tag = "record";

        if (event instanceof VideoRecordEvent.Start) {
            String message = "record start";
            Log.i(tag, message);
            VideoCaptureButton captureButton = ((ActivityStreamerBinding) activity.getViewBinding()).captureButton;
            // If the clock reads 1,000,000 ms, endTime is 1,010,000 and duration is 10,000 minus
            // the few milliseconds between the two clock reads. The button's invalidate() then
            // redraws it with these values.
            long endTime = System.currentTimeMillis() + MAX_TIME;
            if (endTime > System.currentTimeMillis()) {
                captureButton.endTime = endTime;
                captureButton.duration = endTime - System.currentTimeMillis();
                captureButton.invalidate();
            }
            // Posted through the lazy handler to run MAX_TIME (10 s) after the Start event.
            Runnable action = new DeferredTask(activity, 20);
            activity.getHandler().postDelayed(action, MAX_TIME);
        } else if (event instanceof VideoRecordEvent.Finalize) {
            TextView countdownText = ((ActivityStreamerBinding) activity.getViewBinding()).countdownText;
            countdownText.setText("0s");
            activity.recordEnd(videoFile);
            VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) event;
            int error = finalizeEvent.getError();
            if (error != 0) {
                Throwable cause = finalizeEvent.getCause();
                String message = "record error";
                Log.e(tag, message, cause);
            } else {
                String message = "record end";
                Log.i(tag, message);
            }
        } else if (event instanceof VideoRecordEvent.Status) {
            VideoRecordEvent statusEvent = event;
            String msg = "record status " + statusEvent.getRecordingStats();
            Log.i(tag, msg);
            // Remaining time is 10 minus the whole seconds recorded, using truncating division.
            // For example, 3,700,000,000 ns gives 3 s, so the label reads "7s".
            long timeNsec = statusEvent.getRecordingStats().getRecordedDurationNanos();
            int l = 1000000000;
            long timeSec = timeNsec / l;
            TextView timeText = ((ActivityStreamerBinding) activity.getViewBinding()).countdownText;
            int limit = 10;
            long time = limit - timeSec;
            StringBuilder s = new StringBuilder();
            timeText.setText(s.append(time).append("s").toString());
        }
    }


    /**
     * Closing a CameraX Recording stops it, and Finalize then follows. The field itself is left
     * set, and a null field makes this a no-op.
     */
    private static final void closeRecording(StreamerRecordVideoActivity activity) {
        Recording recording = activity.recording;
        if (recording != null) {
            recording.close();
        }
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in turn. The
     * resource IDs map by position to the binding's fields; for example, action_image becomes
     * cancelButton and tab_layout becomes previewView.
     */
    @Override
    public ActivityStreamerBinding initViewBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_3, (ViewGroup) findViewById(android.R.id.content), false);
        int id = R.id.action_layout;
        ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.action_layout);
        if (actionLayout != null) {
            id = R.id.action_image;
            ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(root, R.id.action_image);
            if (cancelButton != null) {
                id = R.id.action_name;
                TextView countdownText = (TextView) ViewBindings.findChildViewById(root, R.id.action_name);
                if (countdownText != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    id = R.id.align_layout;
                    View switchButton = ViewBindings.findChildViewById(root, R.id.align_layout);
                    if (switchButton != null) {
                        id = R.id.align_right_layout;
                        View galleryButton = ViewBindings.findChildViewById(root, R.id.align_right_layout);
                        if (galleryButton != null) {
                            id = R.id.trade;
                            ImageView stopButton = (ImageView) ViewBindings.findChildViewById(root, R.id.trade);
                            if (stopButton != null) {
                                id = R.id.tab_layout;
                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(root, R.id.tab_layout);
                                if (previewView != null) {
                                    id = R.id.user_icon;
                                    VideoCaptureButton captureButton = (VideoCaptureButton) ViewBindings.findChildViewById(root, R.id.user_icon);
                                    if (captureButton != null) {
                                        id = R.id.user_name;
                                        CBTextView hintText = (CBTextView) ViewBindings.findChildViewById(root, R.id.user_name);
                                        if (hintText != null) {
                                            id = R.id.title_bar;
                                            View titleBarView = ViewBindings.findChildViewById(root, R.id.title_bar);
                                            if (titleBarView != null) {
                                                BlockContentBinding titleBar = BlockContentBinding.bind(titleBarView);
                                                return new ActivityStreamerBinding(rootLayout, cancelButton, countdownText, switchButton, galleryButton, stopButton, previewView, captureButton, hintText, titleBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id always holds the most recent lookup, so the exception names the first required view
        // that was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Public static bridge to the private event handler, taking the activity and the file
     * explicitly.
     */
    public static void onRecordEvent(StreamerRecordVideoActivity activity, File videoFile, VideoRecordEvent event) {
        handleRecordEvent(activity, videoFile, event);
    }

    /**
     * Public static bridge to bindCamera, so it propagates the same exceptions.
     */
    public static void bindPreview(ListenableFuture token, StreamerRecordVideoActivity activity) throws InterruptedException, ExecutionException {
        bindCamera(token, activity);
    }

    /**
     * Public static bridge to closeRecording.
     */
    public static void stopActiveRecording(StreamerRecordVideoActivity activity) {
        closeRecording(activity);
    }
}

package com.sysaro.person.page;

import live.room.ui.ViewHelper;

import live.room.ui.ChatUiHelper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.Logger;
import androidx.viewbinding.ViewBindings;
import app.cameracore.ContextHolder;
import app.cameracore.DefaultSelector;
import app.cameracore.RequestDefaults;

import app.person.ui.MenuRouteAction;
import app.person.ui.ReservedStub;
import app.person.ui.StreamerRecordClickAction;

import app.cameraconfig.CameraConfigMapper;
import app.cameraconfig.CameraSettings;
import app.cameraconfig.CameraSetup;


import app.futures.FutureChains;
import app.futures.FutureResult;
import app.futures.ProviderSupplier;

import app.callbacks.SurfaceSupplier;

import app.camera.capture2.DispatchingConsumer;

import app.home.CameraProviderHolder;
import app.home.PermissionLiveHandler;

import app.encode.EventSpec;
import app.encode.FileOutputConfig;
import app.encode.FixedQuality;
import app.encode.OutputConfig;
import app.encode.RecordController;
import app.encode.RecordEvent;
import app.encode.RecordFinalized;
import app.encode.RecordStarted;
import app.encode.RecordStatus;
import app.encode.RecorderDefaults;
import app.encode.RecorderSelector;
import app.encode.RecorderState;
import app.encode.RecordingEntry;
import app.encode.RecordingHandle;
import app.encode.Session;
import app.encode.StateTask;
import app.encode.VideoQuality;
import app.encode.VideoSettings;
import app.encode.VideoSettingsBuilder;
import app.encode.VideoSpecHolder;

import app.live.pk.ActionHandler;

import com.google.common.util.concurrent.ListenableFuture;

import app.events.TaskDispatcher;
import app.dispatch2.SdkDispatcher;

import app.ui.animation.DeferredTask;

import app.ui.binding2.ActivityStreamerBinding;

import app.ui.dialog.BlockDialog;

import app.flow.FlowCache;
import app.flow.PermissionUtils;

import app.camera.FrameCallback;
import app.camera.ProviderFactory;

import kotlin.Lazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.cb.global.view.CBTextView;
import com.sysaro.person.R;
import com.sysaro.person.view.VideoCaptureButton;

import app.delegate.CardDelegate;


import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.session.SessionHolder;

import binding.BlockContentBinding;

import app.options.CameraOptions;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import text.StringUtils;

import androidx.core.util.Preconditions;

import util.DimensionUtils;

import app.spec.SpecBuilder;

import app.wrapper.RecorderWrapper;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.camera.core.impl.utils.Threads;
import kotlin.collections.CollectionsKt;

@Route(path = "/person/video_record")
public final class StreamerRecordVideoActivity extends BaseActivity<ActivityStreamerBinding> {
    private final Lazy handlerLazy = ViewHelper.lifecycleFlow(this);

    public static final ReservedStub Companion = new ReservedStub();

    private static final String TAG = "record";
    /**
     * 10 000 ms; the "10s" text in reset and the limit of 10 in handleRecordEvent assume this
     * value, so change them together.
     */
    private static final long MAX_TIME = 10 * 1000;
    private Session videoCapture;
    public RecordingHandle recording;
    /**
     * The same pattern is written out as a literal in startRecording; keep the two equal.
     */
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";

    private final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    @Override
    public void initView(Bundle bundle) {
        // reset runs before the listeners are wired, so the screen always starts in the idle
        // layout.
        reset();
        BlockContentBinding titleBarBinding = ((ActivityStreamerBinding) this.getViewBinding()).titleBar;
        View root = ((ActivityStreamerBinding) this.getViewBinding()).titleBar.rootView;
        int statbarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no status_bar_height resource, no top padding is added.
        int top = statbarId > 0 ? this.getResources().getDimensionPixelSize(statbarId) : 0;
        // The padding keeps the transparent title bar's content below the status bar.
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
        CameraProviderHolder providerHolder = CameraProviderHolder.INSTANCE;
        ListenableFuture future;
        // the provider future is created once and shared
        synchronized (providerHolder.lock) {
            future = providerHolder.providerFuture;
            // The future is created only on the first call and keeps the ContextHolder of the
            // activity that created it; later activities reuse that same future.
            if (future == null) {
                ContextHolder contextHolder = new ContextHolder(this);
                future = CallbackToFutureAdapter.getFuture(new FrameCallback(7, providerHolder, contextHolder));
                providerHolder.providerFuture = future;
            }
        }
        PermissionLiveHandler permissionLiveHandler = new PermissionLiveHandler(this, 0);
        ProviderFactory factory = new ProviderFactory(permissionLiveHandler);
        Executor executor = CameraXExecutors.directExecutor();
        FutureResult transform = FutureChains.transform(future, new ProviderSupplier(factory), executor);

        Executor executor2 = ContextCompat.getMainExecutor(this);
        // The listener runs on the main executor because binding reads previewView from the view
        // binding and uses this activity as the lifecycle.
        transform.addListener(new TaskDispatcher(25, transform, this), executor2);
    }

    private static void bindCamera(ListenableFuture surfaceToken, StreamerRecordVideoActivity activity) throws InterruptedException, ExecutionException {
        CameraProviderHolder cameraProvider = (CameraProviderHolder) surfaceToken.get();
        int facing = 1;
        CameraOptions cam = new CameraOptions(facing);
        CameraSettings config = new CameraSettings(CameraConfigMapper.map(cam.value));
        CameraSetup.apply(config);
        RequestDefaults requestDefaults = new RequestDefaults(config);
        requestDefaults.priority = RequestDefaults.DEFAULT_PRIORITY;
        PreviewView previewView = ((ActivityStreamerBinding) activity.getViewBinding()).previewView;
        requestDefaults.setSurfaceProvider(previewView.getSurfaceProvider());

        DefaultSelector defaultCameraSelector = DefaultSelector.DEFAULT;

        FixedQuality ruleForHigherQuality = VideoQuality.FALLBACK;
        List lowerQualities = CollectionsKt.listOf(new VideoQuality[]{VideoQuality.QUALITY_1, VideoQuality.QUALITY_2, ruleForHigherQuality, VideoQuality.QUALITY_4});
        EventSpec spec = RecorderDefaults.DEFAULT_SPEC;
        EventSpec spec1 = new EventSpec(ruleForHigherQuality, 4);
        CardDelegate qualitySelector = CardDelegate.create(lowerQualities, spec1);
        SdkDispatcher dispatcher = RecordController.DEFAULT_DISPATCHER;
        SpecBuilder builder = VideoSpecHolder.create();
        VideoSettings videoSpec = (VideoSettings) builder.value;
        // The default spec must be present before it can be copied; an unset spec fails fast here.
        if (videoSpec == null) {
            String msg = "Property \"videoSpec\" has not been set";
            throw new IllegalStateException(msg);
        }
        VideoSettingsBuilder videoSpecBuilder = new VideoSettingsBuilder();
        videoSpecBuilder.codec = videoSpec.codec;
        videoSpecBuilder.bitrate = videoSpec.bitrate;
        videoSpecBuilder.frameRate = videoSpec.frameRate;
        videoSpecBuilder.audioMode = videoSpec.audioMode;
        // Whatever audioMode the default spec carried is always replaced by 1.
        videoSpecBuilder.audioMode = 1;
        VideoSettings videoSpec1 = videoSpecBuilder.build();
        // The edited copy goes back into the builder before buildSpec, so the recorder is built
        // with it and not with the default.
        builder.value = videoSpec1;
        DispatchingConsumer qualitySelectorConsumer = new DispatchingConsumer(qualitySelector, 2);
        builder.setConsumer(qualitySelectorConsumer);
        RecordController recorder = new RecordController(null, builder.buildSpec(), 0, dispatcher, dispatcher);
        RecorderSelector recorderSelector = Session.DEFAULT_SELECTOR;
        RecorderWrapper recorderWrapper = new RecorderWrapper(recorder);
        SessionHolder capture = new SessionHolder(CameraConfigMapper.map(recorderWrapper.value));
        activity.videoCapture = new Session(capture);
        try {
            // endSection sits in finally because trace sections must stay balanced on the thread
            // even when unbinding throws.
            androidx.tracing.Trace.beginSection("CX:unbindAll");
            try {
                Threads.checkMainThread();
                int reason = 0;
                CameraProviderHolder.unbindAll(cameraProvider, reason);
                cameraProvider.cameraBinder.unbindUseCases();
            } finally {
                Trace.endSection();
            }
            // Binding comes after the unbind so use cases are never bound twice. Any failure is
            // only printed, and videoCapture was already assigned above, so startRecording goes on
            // even if binding failed.
            cameraProvider.getCameraSource(activity, defaultCameraSelector, requestDefaults, activity.videoCapture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reset() {
        VideoCaptureButton captureButton = ((ActivityStreamerBinding) this.getViewBinding()).captureButton;
        // This undoes the endTime and duration set on RecordStarted.
        captureButton.endTime = -1L;
        captureButton.duration = -1L;
        captureButton.invalidate();
        ImageView cancelButton = ((ActivityStreamerBinding) this.getViewBinding()).cancelButton;
        ViewHelper.hide(cancelButton);
        ImageView stopButton = ((ActivityStreamerBinding) this.getViewBinding()).stopButton;
        ViewHelper.hide(stopButton);
        TextView countdownText = ((ActivityStreamerBinding) this.getViewBinding()).countdownText;
        // This must match MAX_TIME in seconds.
        String reset = "10s";
        countdownText.setText(reset);
    }


    public final void startRecording() {
        Session capture = this.videoCapture;
        // videoCapture is null until bindCamera has run, so taps before the camera is ready do
        // nothing.
        if (capture == null) {
            return;
        }

        CBTextView hintText = ((ActivityStreamerBinding) this.getViewBinding()).hintText;
        ViewHelper.hide(hintText);
        View switchButton = ((ActivityStreamerBinding) this.getViewBinding()).switchButton;
        ViewHelper.hide(switchButton);
        View galleryButton = ((ActivityStreamerBinding) this.getViewBinding()).galleryButton;
        ViewHelper.hide(galleryButton);
        // The hint, switch and gallery controls are hidden before this check, so a second tap
        // hides them again but never starts a second recording.
        if (this.recording != null) {
            return;
        }


        String concat = "yyyy-MM-dd-HH-mm-ss-SSS";
        Locale us = Locale.US;
        // Locale.US keeps the digits ASCII whatever the device locale is, and the milliseconds
        // field keeps two starts within the same second from sharing a file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat(concat, us);
        Long now = System.currentTimeMillis();
        String timestamp = dateFormat.format(now);
        String fileName = StringUtils.concat(timestamp, ".mp4");
        ArrayList flowCache = FlowCache.entries;
        String url = getCacheDir().getAbsolutePath();
        url = StringUtils.concat(url, "/video/");
        File dir = new File(url);
        // The return value is ignored; an existing directory is fine, and the file goes to
        // cacheDir/video/<timestamp>.mp4.
        dir.mkdirs();
        File file = new File(dir, fileName);
        Long start = 0L;
        Long l = 0L;

        if (!"".isEmpty()) {
            String msg = "Missing required properties:";
            String message = msg.concat("");
            throw new IllegalStateException(message);
        }

        long startMillis = start;
        long maxSize = l;
        FileOutputConfig fileOptions = new FileOutputConfig(startMillis, maxSize, file);
        OutputConfig options = new OutputConfig(fileOptions);
        RecordController recorder = (RecordController) capture.getRecorder();
        Context context = DimensionUtils.getAppContext(this);
        boolean withAudio;
        // Audio is enabled only when RECORD_AUDIO is granted; without it the recording starts
        // silently. If the recorder's media spec has no audio source (0), checkState throws.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                String message = "Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.";
                throw new SecurityException(message);
            }
            VideoSpecHolder videoCapabilities = (VideoSpecHolder) RecordController.getVideoSpec(recorder.specInput);
            String errorMessage = "The Recorder this recording is associated to doesn't support audio.";
            Preconditions.checkState(videoCapabilities.mediaSpec.audioSource != 0, errorMessage);
            withAudio = true;
        } else {
            withAudio = false;
        }
        Executor executor = ContextCompat.getMainExecutor(this);
        SurfaceSupplier listener = new SurfaceSupplier(5, this, file);
        // Record events are delivered on the main executor, which handleRecordEvent depends on
        // because it touches views.
        Preconditions.checkNotNull(executor, "Listener Executor can't be null.");

        RecordingEntry pending;
        OutputConfig pendingOptions;
        long recordingId;
        IOException error;
        int errorCode;
        // The counter bump, the state read and the assignment of recorder.pending all happen under
        // recorder.lock, so two concurrent starts can't get the same recordingId or both take the
        // idle path.
        synchronized (recorder.lock) {
            recordingId = 1L + recorder.recordingCounter;
            recorder.recordingCounter = recordingId;
            int ordinal = recorder.state.ordinal();
            pending = null;
            // States with ordinals 1 and 2 report the pending entry and 4 and 5 the in-progress
            // one, which makes the check below throw; 0, 3, 6, 7 and 8 create a new entry; any
            // other state registers no entry and still gets a non-error handle.
            switch (ordinal) {
                case 0:
                case 3:
                case 6:
                case 7:
                case 8:
                    {
                        RecorderState state = recorder.state;
                        RecorderState idling = RecorderState.IDLING;
                        // The idle check runs only in IDLING; the other accepted states may still
                        // hold an earlier entry when they are replaced.
                        if (state == idling) {
                            Preconditions.checkState(recorder.inProgress == null && recorder.pending == null, "Expected recorder to be idle but a recording is either pending or in progress.");
                        }
                        pendingOptions = options;
                        // Preset so that an IOException from creating or starting the entry leaves
                        // errorCode at 5, with the exception in error, and takes the
                        // finalizeWithError path after the lock is released.
                        errorCode = 5;
                        try {
                            // keeps the IOException handler reachable
                            if (false) {
                                throw (IOException) null;
                            }
                            RecordingEntry entry = new RecordingEntry(options, executor, listener, withAudio, false, recordingId);
                            entry.start(context);
                            recorder.pending = entry;
                            RecorderState current = recorder.state;
                            Executor stateExecutor;
                            StateTask task;
                            // Leaving IDLING queues StateTask 0 and leaving ERROR queues StateTask
                            // 1 on the state executor; every other accepted state only switches to
                            // PENDING_RECORDING and queues nothing.
                            if (current == idling) {
                                recorder.setState(RecorderState.PENDING_RECORDING);
                                stateExecutor = recorder.stateExecutor;
                                task = new StateTask(recorder, 0);
                            } else {
                                if (current != RecorderState.ERROR) {
                                    recorder.setState(RecorderState.PENDING_RECORDING);
                                    error = null;
                                    errorCode = 0;
                                    break;
                                }
                                recorder.setState(RecorderState.PENDING_RECORDING);
                                stateExecutor = recorder.stateExecutor;
                                task = new StateTask(recorder, 1);
                            }
                            stateExecutor.execute(task);
                            error = null;
                            errorCode = 0;
                            break;
                        } catch (IOException e) {
                            error = e;
                            break;
                        }
                    }
                case 1:
                case 2:
                    {
                        pending = recorder.pending;
                        pendingOptions = options;
                        errorCode = 0;
                        error = null;
                        break;
                    }
                case 4:
                case 5:
                    pending = recorder.inProgress;
                    pendingOptions = options;
                    errorCode = 0;
                    error = null;
                    break;
                default:
                    pendingOptions = options;
                    error = null;
                    errorCode = 0;
                    break;
            }
        }

        // This is checked after the lock is released, so the exception is thrown without holding
        // recorder.lock.
        if (pending != null) {
            String msg = "A recording is already in progress. Previous recordings must be stopped before a new recording can be started.";
            throw new IllegalStateException(msg);
        }
        RecordingHandle finalRecording;
        // On the error path a separate entry with the same id is finalized with the error, and a
        // handle is still stored in recording, so recording is non-null even though nothing is
        // being recorded.
        if (errorCode != 0) {
            Logger.w("Recorder", "Recording was started when the Recorder had encountered error " + error);
            recorder.finalizeWithError(new RecordingEntry(pendingOptions, executor, listener, withAudio, false, recordingId), errorCode, error);
            finalRecording = new RecordingHandle(recorder, recordingId, pendingOptions, true);
        } else {
            finalRecording = new RecordingHandle(recorder, recordingId, pendingOptions, false);
        }
        recording = finalRecording;
    }


    @Override
    public void onBackPressed() {
        // While a recording handle exists, back asks for confirmation through a dialog instead of
        // finishing.
        RecordingHandle recording = this.recording;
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
            StreamerRecordClickAction listener = new StreamerRecordClickAction(this, 5);
            dialog.onPositive = listener;
            dialog.onNegative = MenuRouteAction.IGNORE_DIALOG;
        }
    }

    @Override
    public void onDestroy() {
        // The handle is closed after super.onDestroy; a failing close is ignored and the field is
        // cleared either way.
        super.onDestroy();
        RecordingHandle recording = this.recording;
        if (recording != null) {
            try {
                recording.close();
            } catch (Exception e) {
                // closing failures are ignored on teardown
            }
        }

        // Cleared even when close threw, so nothing later sees a stale handle.
        this.recording = null;
    }

    private final void recordEnd(File file) {
        ((ActivityStreamerBinding) this.getViewBinding()).stopButton.setVisibility(0);
        ((ActivityStreamerBinding) this.getViewBinding()).cancelButton.setVisibility(0);
        ImageView stopButton = ((ActivityStreamerBinding) this.getViewBinding()).stopButton;
        ActionHandler listener = new ActionHandler(13, this, file);
        ViewHelper.setThrottledClickListener(stopButton, listener);
    }

    private static final void handleRecordEvent(StreamerRecordVideoActivity activity, File videoFile, RecordEvent event) {
        String tag = "record";

        if (event instanceof RecordStarted) {
            String message = "record start";
            Log.i(tag, message);
            VideoCaptureButton captureButton = ((ActivityStreamerBinding) activity.getViewBinding()).captureButton;
            long endTime = System.currentTimeMillis() + MAX_TIME;
            // endTime comes from an earlier clock read than duration, so duration can be a little
            // under MAX_TIME. For example, with reads of T and T+1, endTime is T+10000 and
            // duration is 9999.
            if (endTime > System.currentTimeMillis()) {
                captureButton.endTime = endTime;
                captureButton.duration = endTime - System.currentTimeMillis();
                captureButton.invalidate();
            }
            Runnable action = new DeferredTask(activity, 20);
            // The deferred task runs MAX_TIME (10 s) after the start event, on the lifecycle
            // handler.
            activity.getHandler().postDelayed(action, MAX_TIME);
        } else if (event instanceof RecordFinalized) {
            TextView countdownText = ((ActivityStreamerBinding) activity.getViewBinding()).countdownText;
            countdownText.setText("0s");
            // Stop and cancel are shown after any finalize, including a failed one.
            activity.recordEnd(videoFile);
            RecordFinalized finalizeEvent = (RecordFinalized) event;
            int error = finalizeEvent.errorCode;
            if (error != 0) {
                Throwable cause = finalizeEvent.cause;
                String message = "record error";
                Log.e(tag, message, cause);
            } else {
                String message = "record end";
                Log.i(tag, message);
            }
        } else if (event instanceof RecordStatus) {
            RecordEvent statusEvent = (RecordStatus) event;
            String msg = "record status " + statusEvent.status;
            Log.i(tag, msg);
            long timeNsec = statusEvent.status.elapsedNanos;
            int l = 1000000000;
            // Integer division truncates: 3 500 000 000 ns gives 3 s, so the text shows "7s".
            long timeSec = timeNsec / l;
            TextView timeText = ((ActivityStreamerBinding) activity.getViewBinding()).countdownText;
            int limit = 10;
            long time = limit - timeSec;
            StringBuilder s = new StringBuilder();
            timeText.setText(s.append(time).append("s").toString());
        }
    }


    private static final void closeRecording(StreamerRecordVideoActivity activity) {
        RecordingHandle recording = activity.recording;
        if (recording != null) {
            recording.close();
        }
    }

    @Override
    public ActivityStreamerBinding initViewBinding(LayoutInflater inflater) {
        // attachToRoot is false; the binding owns the inflated root and the caller attaches it.
        View root = inflater.inflate(R.layout.activity_3, (ViewGroup) findViewById(android.R.id.content), false);
        // id always holds the view being looked up, so the exception below names the first missing
        // view.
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

        String resourceName = root.getResources().getResourceName(id);
        // Every required view must be in the layout; a missing one fails here with its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These static entry points let the callback classes reach the private handlers.
     */
    public static void onRecordEvent(StreamerRecordVideoActivity activity, File videoFile, RecordEvent event) {
        handleRecordEvent(activity, videoFile, event);
    }

    public static void onCameraProviderReady(ListenableFuture token, StreamerRecordVideoActivity activity) throws InterruptedException, ExecutionException {
        bindCamera(token, activity);
    }

    public static void stopActiveRecording(StreamerRecordVideoActivity activity) {
        closeRecording(activity);
    }
}

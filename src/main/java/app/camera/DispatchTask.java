/*
 * Bundles many unrelated deferred actions into one Runnable: a constructor captures an integer
 * selector and up to three objects, and run() switches on the selector, casts the captured objects
 * to the types that branch expects, and performs that action. A caller can therefore hand one
 * object to an executor or handler instead of writing a class per action. Each branch reads or
 * changes state owned by the captured objects, such as listener registries, encoder sessions,
 * codec state, fragment transitions and views. The caller must pair each selector with objects of
 * the matching types; a mismatch fails with a ClassCastException only when run() executes.
 */
package app.camera;

import live.room.ui.ViewHelper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.Logger;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.Fragment;

import app.audio.AudioSource;
import app.audio.AudioStream;
import auth.openid.OpenIdTokenVerifier;
import app.callback.CaptureCallbackWrapperAlt;
import app.camera.capture2.CaptureCallbackWrapper;
import app.capture.EntryKey;
import app.camera.capture2.ScheduledTask;
import app.core.FutureCallbackTask;
import androidx.camera.core.SurfaceRequest;
import app.encode.Recorder;
import app.encode.RecorderCallback;
import androidx.camera.core.impl.SessionConfig;
import app.encoder.EncoderCallback;
import app.encoder.EncoderCallbackHolder;
import app.encoder.EncoderCallbackTask;
import app.encoder.EncoderImpl;
import app.encoder.ObservableState;
import app.encoder.SurfaceInput;
import app.helper.InsetsHelper;
import app.intent.EntryProcessor;
import app.preview.SurfaceRequestCallback;
import app.preview.SurfaceViewImplementation;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;
import app.tasks.TaskHolder;

import com.cb.effectplayer.StandardEffectView;
import com.cb.global.route.provider.IProductService;
import com.google.android.gms.internal.measurement.c2_2;
import com.live.cb.game.baishun.js.GameJsBridge;
import com.live.cb.game.baishun.view.GameWebView;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import androidx.camera.core.impl.utils.Threads;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.SpecialEffectsController.Operation;
import kotlin.jvm.functions.Function1;
import androidx.core.util.Preconditions;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on up to three captured arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run(). Values 0 to 28 name specific branches, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int kind;
    /**
     * The captured arguments are untyped so that one class can serve every branch; the chosen
     * branch casts them, so their runtime types must match what that kind expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in the order given; the selector comes last.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same fields as the other constructor, but the Executor is the middle parameter and
     * lands in second while the last object goes to third; branches 0, 12, 13, 15 and 16 read
     * their executor from second.
     */
    public DispatchTask(Object first, Object third, Executor second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Registers a capture callback with the executor it is to be delivered on. The
                // callback joins the registry's listener set and also keys the executor in the
                // map, so both collections stay in step; re-adding a registered callback keeps one
                // set entry and replaces its executor.
                CameraSession session = (CameraSession) first;
                Executor executor = (Executor) second;
                androidx.camera.core.impl.CameraCaptureCallback entry = (androidx.camera.core.impl.CameraCaptureCallback) third;
                ListenerRegistry registry = session.listenerRegistry;
                ((Set) registry.listeners).add(entry);
                ((Map) registry.executors).put(entry, executor);
                return;
            }
            case 1: {
                SignInHolder holder = (SignInHolder) first;
                AtomicReference reference = (AtomicReference) second;
                int requestCode = SignInHolder.requestCode;
                holder.getClass();
                Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                System.currentTimeMillis();
                TimeUnit.SECONDS.toMillis(3);
                androidx.camera.core.ImageCapture.ScreenFlash value = (androidx.camera.core.ImageCapture.ScreenFlash) reference.get();
                holder.getClass();
                throw null;
            }
            case 2: {
                // Forwards the surface-prepared event to the wrapped session state callback, on
                // whichever thread runs this task.
                app.camera2.SessionStateCallbackWrapper holder = (app.camera2.SessionStateCallbackWrapper) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                Surface surface = (Surface) third;
                holder.callback.onSurfacePrepared(session, surface);
                return;
            }
            case 3: {
                // Logs that the request listener is done and drops the given future from the
                // monitor's list; List.remove drops only the first equal entry, and an absent
                // future leaves the list unchanged.
                app.monitor.RequestMonitor owner = (app.monitor.RequestMonitor) first;
                app.camera2.RequestListener listener = (app.camera2.RequestListener) second;
                com.google.common.util.concurrent.ListenableFuture token = (com.google.common.util.concurrent.ListenableFuture) third;
                owner.getClass();
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + owner);
                ((List) owner.requestListeners).remove(token);
                return;
            }
            case 4: {
                // Swaps LiveData observers: the previous observer, when non-null, is removed
                // before the new one is attached, so at most one of the two stays registered.
                // observeForever ties the observer to no lifecycle, so it remains until removed,
                // and LiveData requires both calls on the main thread.
                c2_2 holder = (c2_2) first;
                app.camera.impl.StateChange oldObserver = (app.camera.impl.StateChange) second;
                app.camera.impl.StateChange newObserver = (app.camera.impl.StateChange) third;
                if (oldObserver != null) {
                    ((MutableLiveData) holder.b).removeObserver(oldObserver);
                }
                ((MutableLiveData) holder.b).observeForever(newObserver);
                return;
            }
            case 5: {
                // Runs exactly one of the two runnables, chosen by the wrapper's enabled flag as
                // it reads when the task runs, not when the task was built.
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) first;
                Runnable whenTrue = (Runnable) second;
                Runnable whenFalse = (Runnable) third;
                if (wrapper.enabled) {
                    whenTrue.run();
                } else {
                    whenFalse.run();
                }
                return;
            }
            case 6: {
                TaskHolder holder = (TaskHolder) first;
                com.google.android.gms.internal.measurement.Q_2.p(holder.task);
                throw null;
            }
            case 7: {
                // Passes one map entry and its key to the processor; the task only defers that
                // call.
                EntryProcessor owner = (EntryProcessor) first;
                owner.processEntry((EntryKey) second, (Map.Entry) third);
                return;
            }
            case 8: {
                // Runs one of the two runnables by this wrapper's enabled flag at run time.
                CaptureCallbackWrapperAlt wrapper = (CaptureCallbackWrapperAlt) first;
                Runnable whenTrue = (Runnable) second;
                Runnable whenFalse = (Runnable) third;
                if (wrapper.enabled) {
                    whenTrue.run();
                } else {
                    whenFalse.run();
                }
                return;
            }
            case 9: {
                // Replaces the recorder's surface request. An earlier request that was never
                // serviced is told no surface will come, so its requester is not left waiting; a
                // request already serviced is left alone. Only then are the new request and
                // timebase stored and configuration started.
                Recorder encoder = (Recorder) first;
                SurfaceRequest request = (SurfaceRequest) second;
                androidx.camera.core.impl.Timebase callback = (androidx.camera.core.impl.Timebase) third;
                SurfaceRequest current = encoder.surfaceRequest;
                if (current != null && !current.isServiced()) {
                    encoder.surfaceRequest.willNotProvideSurface();
                }
                encoder.surfaceRequest = request;
                encoder.surfaceCallback = callback;
                encoder.configureSurface(request, callback, true);
                return;
            }
            case 10: {
                // Starts a new encoder session for the request unless the request is already
                // serviced or the current session already holds this request during a persistent
                // recording; those cases end at the warning log below.
                RecorderCallback recorder = (RecorderCallback) first;
                SurfaceRequest request = (SurfaceRequest) second;
                androidx.camera.core.impl.Timebase callback = (androidx.camera.core.impl.Timebase) third;
                recorder.getClass();
                boolean serviced = request.isServiced();
                Object owner = recorder.target;
                // Leaving this labeled block, either because the request is serviced or by the
                // break inside, reaches the warning log instead of creating a session.
                check: {
                    if (!serviced) {
                        app.encode.Recorder encoder = (app.encode.Recorder) owner;
                        app.encode.VideoEncoderSession session = encoder.encoderSession;
                        // States 0, 2 and 4 go straight to creating a new session; 1 and 3 do so
                        // unless the session already holds this same request and a persistent
                        // recording is in progress; any other state throws. Example: state 3,
                        // session.surfaceRequest == request and a persistent recording running
                        // breaks out to the log.
                        int state = session.state;
                        handled:
                        {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state == 2) {
                                        break handled;
                                    }
                                    if (state != 3) {
                                        if (state != 4) {
                                            String message = "State " + util.HashUtils.stateName(session.state) + " is not handled";
                                            throw new IllegalStateException(message);
                                        }
                                        break handled;
                                    }
                                }
                                if (session.surfaceRequest == request && !encoder.isPersistentRecordingInProgress()) {
                                    break check;
                                }
                            }
                        }
                        Executor handle = encoder.sequentialExecutor;
                        app.dispatch2.SdkDispatcher dispatcher = encoder.dispatcher;
                        Executor executor = encoder.executor;
                        // The new session shares the recorder's dispatcher, sequential executor
                        // and executor.
                        app.encode.VideoEncoderSession newSession = new app.encode.VideoEncoderSession(dispatcher, handle, executor);
                        app.encode.EncoderConfig config = (app.encode.EncoderConfig) app.encode.Recorder.resolveConfig(encoder.encoderSettings);
                        app.state.SurfaceValue surfaceValue = encoder.surfaceValue;
                        com.google.common.util.concurrent.ListenableFuture token;
                        // Configuration goes ahead only from state 0; any other state yields an
                        // already failed future carrying the state name, which still reaches the
                        // callback added below.
                        if (newSession.state != 0) {
                            String message = "configure() shouldn't be called in ".concat(util.HashUtils.stateName(newSession.state));
                            IllegalStateException exception = new IllegalStateException(message);
                            token = androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture(exception);
                        } else {
                            // State 1 and the request are set before the ready, released and
                            // configure futures are built from resolvers that receive this
                            // session.
                            newSession.state = 1;
                            newSession.surfaceRequest = request;
                            Logger.d("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            newSession.readyFuture = CallbackToFutureAdapter.getFuture(new app.encode.SessionResolver(newSession, 0));
                            newSession.releasedFuture = CallbackToFutureAdapter.getFuture(new app.encode.SessionResolver(newSession, 1));
                            com.google.common.util.concurrent.ListenableFuture future = CallbackToFutureAdapter.getFuture(new app.encode.ConfigureResolver(newSession, request, callback, surfaceValue, config));
                            androidx.camera.core.impl.utils.futures.Futures.addCallback(future, new app.person.ui.DispatchCallback(newSession, 1), newSession.executor);
                            // The future passed on is wrapped so that cancelling it does not
                            // cancel the underlying configure future.
                            token = androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating(future);
                        }
                        // The recorder switches to the new session before its configure result
                        // arrives; that result is handled on the sequential executor.
                        encoder.encoderSession = newSession;
                        androidx.camera.core.impl.utils.futures.Futures.addCallback(token, new FutureCallbackTask(9, recorder, newSession), handle);
                        return;
                    }
                }
                Logger.w("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: " + ((app.encode.Recorder) owner).encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 11: {
                AtomicBoolean cancelled = (AtomicBoolean) first;
                // Cancels a pending surface update. The check throws IllegalStateException off the
                // main thread; the cancelled flag is set before the callback is removed from both
                // the config's listener list and the pending collection.
                app.cameraimpl.SurfaceUpdater owner = (app.cameraimpl.SurfaceUpdaterImpl) second;
                androidx.camera.core.impl.CameraCaptureCallback entry = (androidx.camera.core.impl.CameraCaptureCallback) third;
                SessionConfig unused = app.encode.Session.defaultConfig;
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                cancelled.set(true);
                ((List) owner.config.listeners).remove(entry);
                owner.pendingListeners.remove(entry);
                return;
            }
            case 12: {
                // Accepts the callback and its executor only while the source is in state 0;
                // states 1 and 2 throw an AssertionError, and any other state keeps the existing
                // callback without error.
                AudioSource recorder = (AudioSource) first;
                Executor executor = (Executor) second;
                c2_2 callback = (c2_2) third;
                int state = recorder.state;
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    recorder.callbackExecutor = executor;
                    recorder.callback = callback;
                }
                return;
            }
            case 13: {
                // Adds the helper to the stream's listeners, to be notified on the given executor.
                AudioStream holder = (AudioStream) first;
                InsetsHelper helper = (InsetsHelper) third;
                Executor executor = (Executor) second;
                holder.listeners.addListener(helper, executor);
                return;
            }
            case 14: {
                // Completes a codec stop. Unless the codec is in state 8, it is either flushed or
                // stopped, then the callback runs, and afterwards the codec is released or reset
                // and possibly restarted.
                EncoderImpl codec = (EncoderImpl) first;
                List buffers = (List) second;
                Runnable callback = (Runnable) third;
                if (codec.state != 8) {
                    if (!buffers.isEmpty()) {
                        Logger.d(codec.tag, "encoded data and input buffers are returned");
                    }
                    // Flushing is chosen only for surface input with no stop requested on a device
                    // without the listed quirk; it sets codecFlushed, which makes the reset below
                    // skip.
                    if (codec.encoderInput instanceof SurfaceInput && !codec.stopRequested && DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        codec.mediaCodec.flush();
                        codec.codecFlushed = true;
                    } else {
                        codec.mediaCodec.stop();
                    }
                }
                if (callback != null) {
                    callback.run();
                }
                // State is read after the callback, so a change the callback makes decides the
                // path. State 7 releases the codec; otherwise it resets unless flushed, moves to
                // 1, and restarts for 5 or 6, pausing again for 6. Example: from 6 with a stopped
                // codec it resets, sets 1, starts, then pauses.
                int state = codec.state;
                if (state == 7) {
                    codec.releaseInternal();
                } else {
                    if (!codec.codecFlushed) {
                        codec.resetCodec();
                    }
                    codec.setState(1);
                    if (state == 5 || state == 6) {
                        codec.startInternal();
                        if (state == 6) {
                            codec.pauseInternal();
                        }
                    }
                }
                return;
            }
            case 15: {
                // Adds an observer with its executor, then at once posts the current value to it,
                // so a new observer learns the state without waiting for a change.
                ObservableState holder = (ObservableState) first;
                app.camera.impl.ErrorCallback callback = (app.camera.impl.ErrorCallback) third;
                Executor executor = (Executor) second;
                Map listeners = holder.observers;
                // getClass on a null callback or executor throws NullPointerException before
                // anything is stored; putting a callback already present replaces its executor.
                callback.getClass();
                executor.getClass();
                listeners.put(callback, executor);
                app.camera.impl.StateValue value = holder.value;
                executor.execute(new app.callback.CallbackTask(17, callback, value));
                return;
            }
            case 16: {
                // Posts an encoder callback task unless the encoder is in state 8. A null task
                // throws NullPointerException from requireNonNull, which the catch does not cover,
                // while an executor that rejects the task is only logged.
                EncoderCallbackHolder holder = (EncoderCallbackHolder) first;
                Executor executor = (Executor) second;
                EncoderCallback task = (EncoderCallback) third;
                EncoderImpl codec = holder.encoder;
                if (codec.state != 8) {
                    try {
                        Objects.requireNonNull(task);
                        executor.execute(new EncoderCallbackTask(task, 2));
                    } catch (RejectedExecutionException e) {
                        Logger.e(codec.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }
            case 17: {
                SurfaceViewImplementation holder = (SurfaceViewImplementation) first;
                SurfaceRequest request = (SurfaceRequest) second;
                ScheduledTask task = (ScheduledTask) third;
                SurfaceRequestCallback state = holder.surfaceRequestCallback;
                // Any pending work is cancelled first. If the surface was already released, this
                // one request is told that no surface will come, and the flag is cleared.
                state.cancelPending();
                if (state.released) {
                    state.released = false;
                    request.willNotProvideSurface();
                } else {
                    // Otherwise the request, its listener and its resolution are stored and the
                    // completed flag cleared before completion is tried; when no surface is ready,
                    // the SurfaceView's holder is resized to the requested resolution so that a
                    // surface of that size is created later.
                    state.request = request;
                    state.listener = task;
                    Size size = request.getResolution();
                    state.size = size;
                    state.completed = false;
                    if (!state.tryComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        state.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            case 18: {
                // Builds the default EmojiCompat config for the context and starts loading its
                // metadata on the given executor; any throwable, including the missing provider
                // case, goes to the verifier and shuts the executor down.
                app.service.JobServiceHolder holder = (app.service.JobServiceHolder) first;
                OpenIdTokenVerifier verifier = (OpenIdTokenVerifier) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                holder.getClass();
                try {
                    androidx.emoji2.text.FontRequestEmojiCompatConfig provider = androidx.emoji2.text.DefaultEmojiCompatConfig.create(holder.context);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Sets the executor of the config's font loader, under the loader's lock.
                    provider.setLoadingExecutor(executor);
                    androidx.emoji2.text.EmojiInternals.metadataRepoLoader(provider).load(new app.emoji.LoadCallback(verifier, executor));
                    return;
                } catch (Throwable e2) {
                    verifier.onError(e2);
                    executor.shutdown();
                    return;
                }
            }
            case 19: {
                // Ends the child's view transition on the parent before the effect record is
                // marked complete.
                ViewGroup parent = (ViewGroup) first;
                View child = (View) second;
                Object record = third;
                parent.endViewTransition(child);
                androidx.fragment.app.FragmentInternals.completeSpecialEffect(record);
                return;
            }
            case 20: {
                // Fires the enter-transition callback for one fragment, chosen by the boolean read
                // from the record: the second operation's fragment when it is true, the first
                // operation's otherwise.
                Operation firstTransaction = (Operation) first;
                Operation secondTransaction = (Operation) second;
                androidx.fragment.app.p_2 record = (androidx.fragment.app.p_2) third;
                Fragment firstFragment = firstTransaction.getFragment();
                Fragment secondFragment = secondTransaction.getFragment();
                Map mapHolder = record.n;
                boolean isPop = record.o;
                androidx.fragment.app.FragmentTransitionImpl transition = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
                if (isPop) {
                    androidx.fragment.app.FragmentInternals.enterTransitionCallback(secondFragment);
                } else {
                    androidx.fragment.app.FragmentInternals.enterTransitionCallback(firstFragment);
                }
                return;
            }
            case 21: {
                // Writes the view's on-screen bounds into the given Rect through the transition
                // implementation; getClass makes a null implementation throw NullPointerException
                // first.
                androidx.fragment.app.FragmentTransitionImpl transitions = (androidx.fragment.app.FragmentTransitionImpl) first;
                View view = (View) second;
                Rect rect = (Rect) third;
                transitions.getClass();
                androidx.fragment.app.FragmentInternals.boundsOnScreen(transitions, view, rect);
                return;
            }
            case 22: {
                // Loads the effect only if the view is still attached to a window when the task
                // runs; a detached view drops the request and the callback is never invoked.
                StandardEffectView view = (StandardEffectView) first;
                String path = (String) second;
                Function1 callback = (Function1) third;
                int repeat = StandardEffectView.NO_REPEAT;
                if (view.isAttachedToWindow()) {
                    view.loadEffect(path, callback);
                    return;
                }
                return;
            }
            case 23: {
                // Validates the bundle, then completes with it and no error; an SdkException from
                // either call completes the request instead with a null bundle and that exception.
                app.handler.ResultHandler handler = (app.handler.ResultHandler) first;
                app.handler.Request request = (app.handler.Request) second;
                Bundle bundle = (Bundle) third;
                try {
                    handler.validate(bundle, request);
                    handler.complete(request, bundle, null);
                    return;
                } catch (app.error.SdkException failure) {
                    handler.complete(request, null, failure);
                    return;
                }
            }
            case 24: {
                // Validates and reports success. A ServiceException is matched first and reports
                // its error type, message and numeric code as a string; any other SdkException
                // reports only its message, with null type and code.
                app.handler.RequestHandler handler = (app.handler.RequestHandler) first;
                app.handler.Request request = (app.handler.Request) second;
                Bundle bundle = (Bundle) third;
                try {
                    handler.validate(bundle, request);
                    handler.handleSuccess(bundle, request);
                    return;
                } catch (app.error.ServiceException error) {
                    app.error.RequestError info = error.requestError;
                    handler.handleError(request, info.errorType, info.getErrorMessage(), String.valueOf(info.errorCode));
                    return;
                } catch (app.error.SdkException failure) {
                    handler.handleError(request, null, failure.getMessage(), null);
                    return;
                }
            }
            case 25: {
                // The completion source is resolved with null in the finally block, so anything
                // waiting on its task is released whether handleIntent returns or throws; an
                // exception still propagates out of run().
                app.intent.IntentHandler handler = (app.intent.IntentHandler) first;
                Intent intent = (Intent) second;
                com.google.android.gms.tasks.TaskCompletionSource payload = (com.google.android.gms.tasks.TaskCompletionSource) third;
                int flag = app.intent.IntentHandler.flag;
                handler.getClass();
                try {
                    handler.handleIntent(intent);
                    return;
                } finally {
                    payload.setResult(null);
                }
            }
            case 26: {
                // Launches another installed app through the activity read from the state; when
                // get() returns null nothing happens.
                jsbridge.JsActionState state = (jsbridge.JsActionState) first;
                String packageName = (String) second;
                String data = (String) third;
                Context context = (Activity) state.activityRef.get();
                if (context != null) {
                    // A missing package, whether reported by NameNotFoundException or by a null
                    // PackageInfo, leads to the toast instead of a launch.
                    check: {
                        try {
                            if (context.getPackageManager().getPackageInfo(packageName, 0) == null) {
                                break check;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            break check;
                        }
                        app.launch.ParcelWriter.launchApp(context, data, packageName);
                        return;
                    }
                    app.flow.ToastUtils.showToastCharSequence(context, "The app is not installed.");
                    return;
                }
                return;
            }
            case 27: {
                // Looks up the product service and does nothing when none is found. Otherwise it
                // shows a dialog fragment on the host, attaches a lifecycle observer to the host,
                // sets the recharge callback and only then opens the product dialog with the
                // state's payload.
                FragmentActivity host = (FragmentActivity) first;
                String productName = (String) second;
                jsbridge.JsActionState state = (jsbridge.JsActionState) third;
                IProductService service = (IProductService) locator.ServiceLocator.get(IProductService.class);
                if (service != null) {
                    ViewHelper.showFragmentDialog(host);
                    host.getLifecycle().addObserver(new com.app.global.LifecycleCallback2(service, 3));
                    service.setProductCallback(new app.gift.RechargeCallback(host));
                    service.showProductDialog(host, productName, state.payload);
                    return;
                }
                return;
            }
            case 28: {
                // Delegates to the bridge's static helper to open the recharge dialog in the web
                // view.
                GameJsBridge bridge = (GameJsBridge) first;
                GameWebView webView = (GameWebView) second;
                String recharge = (String) third;
                GameJsBridge.openRechargeDialog(bridge, webView, recharge);
                return;
            }
            default: {
                // Any kind not matched above, negative values included, loads the PAG file at the
                // path asynchronously and reports to the listener.
                PAGView view = (PAGView) first;
                String path = (String) second;
                PAGFile.LoadListener listener = (PAGFile.LoadListener) third;
                view.setPathAsync(path, listener);
                return;
            }
        }
    }
}

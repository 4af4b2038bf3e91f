/*
 * Carries out one deferred action chosen by an integer code, which makes it easy to hand to an
 * executor. The constructor only stores the code and two operands. run() casts the operands to the
 * types the chosen case expects. The cases cover several camera jobs: removing and notifying
 * listeners, completing futures from session or LiveData state, releasing or wiring surfaces, and
 * queuing snapshots. Any code not listed in the switch falls to the default case, which passes a
 * wrapped surface producer to a consumer held in an AtomicReference.
 */
package app.dispatch3;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.Logger;
import app.callbacks.CallbackRegistry;
import app.encode.CaptureRecord;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.opengl.GlUtils;
import app.tasks.Executor;
import app.util.Consumer;

import config.ConfigHolder;
import androidx.camera.core.Preview;
import app.camera.core.ResultWrapper;
import androidx.camera.core.SurfaceRequest;
import app.camera.core.UseCaseConfig;

import androidx.camera.core.impl.utils.futures.Futures;

import app.camera.impl.CompletionCallback;
import app.camera.impl.DeferrableSurface;
import app.camera.impl.ErrorCallback;
import app.camera.impl.FutureHolder;
import androidx.camera.core.impl.CameraCaptureCallback;
import app.camera.impl.ResultHandler;
import app.camera.impl.ResultValue;
import app.camera.impl.StateChange;
import app.camera.impl.StateValue;

import app.camera.CameraController;
import app.camera.CameraSession;
import app.camera.ListenerRegistry;
import app.camera.ResultListener;
import app.camera.ResultListenerSet;
import androidx.camera.core.impl.SessionConfig;
import app.camera.StateListener;
import app.camera.TaskAction;
import app.camera.FrameCallback;
import app.camera.capture2.CaptureCallbackWrapper;
import app.camera.capture2.FrameAvailableListener;
import app.camera.capture2.PendingSnapshot;
import app.camera.capture2.SurfaceConfig;
import app.camera.capture2.SurfaceProducer;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.internal.measurement.c2_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.MutableLiveData;

/**
 * Runs one of several deferred actions; {@code kind} selects the action,
 * {@code target} and {@code argument} are its two operands.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the switch case in run(), and that case fixes the runtime types of target and
     * argument; an operand of any other type fails with ClassCastException when run() casts it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the operands without checking them, so a mismatch between kind and operand types only
     * shows up when run() executes.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Once the activity is created, back events from the platform's
                    // OnBackInvokedDispatcher (API 33+) reach the activity's back dispatcher.
                    androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity)target;
                    androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher)argument;
                    // The observer stays registered for the activity's lifetime, but it acts only
                    // on ON_CREATE and only on API 33 or later; older devices are left unchanged.
                    activity.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && android.os.Build.VERSION.SDK_INT >= 33) {
                            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                        }
                    });
                }
                break;
            case 1:
                {
                    androidx.appcompat.app.u_2 serialExecutor = (androidx.appcompat.app.u_2)target;
                    Runnable task = (Runnable)argument;
                    serialExecutor.getClass();
                    // The try/finally makes the call after the task run even when the task throws,
                    // so a failing task cannot stop that follow-up step.
                    try {
                        task.run();
                    }
                    finally {
                        serialExecutor.a();
                    }
                }
                break;
            case 2:
                {
                    CameraSession cameraSession = (CameraSession)target;
                    CameraCaptureCallback listenerEntry = (CameraCaptureCallback)argument;
                    // The listener is removed from both the set and the executor map so that no
                    // executor entry is left for a listener that is gone.
                    ListenerRegistry registry = cameraSession.listenerRegistry;
                    ((Set)registry.listeners).remove(listenerEntry);
                    ((Map)registry.executors).remove(listenerEntry);
                }
                break;
            case 3:
                {
                    CameraSession cameraSession = (CameraSession)target;
                    Completer completer = (Completer)argument;
                    // The value from sessionUpdateId() seeds the TaskAction. The adapter's future
                    // is then propagated into the caller's completer, so the caller sees the same
                    // result or failure.
                    long timeout = cameraSession.sessionUpdateId();
                    TaskAction action = new TaskAction(timeout, 0, cameraSession);
                    Futures.propagate(CallbackToFutureAdapter.getFuture(action), completer);
                }
                break;
            case 4:
                {
                    ResultListenerSet set = (ResultListenerSet)target;
                    TotalCaptureResult totalCaptureResult = (TotalCaptureResult)argument;
                    final int mode = ResultListenerSet.DEFAULT_MODE;
                    set.getClass();
                    // Listeners that return true are collected first and removed after the loop;
                    // removing them inside the iterator loop would raise
                    // ConcurrentModificationException. For example, with listeners A, B and C
                    // where only B returns true, all three see the result and only B is removed.
                    Set toRemove = new HashSet();
                    Set listeners = (Set)set.listeners;
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ResultListener listener = (ResultListener)iterator.next();
                        if (listener.onCaptureResult(totalCaptureResult)) {
                            toRemove.add(listener);
                        }
                    }

                    // Skipping removeAll on an empty set avoids a needless pass over the listener
                    // set on the usual path, where no listener asks to be removed.
                    if (!toRemove.isEmpty()) {
                        listeners.removeAll(toRemove);
                    }
                }
                break;
            case 5:
                {
                    Surface surface = (Surface)target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture)argument;
                    // Both the Surface and its SurfaceTexture are released here, so neither may be
                    // used after this case runs.
                    surface.release();
                    surfaceTexture.release();
                }
                break;
            case 6:
                {
                    CameraController cameraController = (CameraController)target;
                    Completer completer = (Completer)argument;
                    SessionConfig sessionConfig = cameraController.sessionConfig;
                    Boolean isTaken;
                    // Without a session config there is no camera id to look up, so the answer is
                    // FALSE rather than a failure.
                    if (sessionConfig != null) {
                        String cameraId = CameraController.idOf(sessionConfig);
                        isTaken = cameraController.useCaseState.isUseCaseAttached(cameraId);
                    }
                    else {
                        isTaken = Boolean.FALSE;
                    }
                    // The completer always receives a Boolean here and never an exception.
                    completer.set(isTaken);
                }
                break;
            case 7:
                {
                    CameraController cameraController = (CameraController)target;
                    String useCaseId = (String)argument;
                    cameraController.getClass();
                    cameraController.debugLog("Use case " + useCaseId + " INACTIVE",
                     null
                    );
                    // The use case is marked inactive before updateSession() runs, so the session
                    // update sees the new state.
                    cameraController.useCaseState.setUseCaseInactive(useCaseId);
                    cameraController.updateSession();
                }
                break;
            case 8:
                {
                    ResultHandler handler = (ResultHandler)target;
                    ResultValue value = (ResultValue)argument;
                    // Hands the result value to its handler on whatever thread runs this runnable.
                    handler.handle(value);
                }
                break;
            case 9:
                {
                    CameraSession cameraSession = (CameraSession)target;
                    ResultListener listenerToken = (ResultListener)argument;
                    ((Set)cameraSession.resultCallbacks.listeners).remove(listenerToken);
                }
                break;
            case 10:
                {
                    StateListener stateListener = (StateListener)target;
                    // Gives the state listener the completer, so that the listener can finish the
                    // caller's future later.
                    stateListener.attachCompleter(
                     (Completer)argument
                    );
                }
                break;
            case 12:
                {
                    CaptureRecord captureRecord = (CaptureRecord)target;
                    CompletionCallback callback = (CompletionCallback)argument;
                    captureRecord.getClass();
                    // getClass() above throws NullPointerException for a null record before the
                    // callback is called.
                    callback.onComplete(captureRecord);
                }
                break;
            case 13:
                {
                    ConfigHolder configHolder = (ConfigHolder)target;
                    CompletionCallback callback = (CompletionCallback)argument;
                    configHolder.getClass();
                    // As in the previous case, a null holder fails on getClass() before the
                    // callback sees it.
                    callback.onComplete(configHolder);
                }
                break;
            case 15:
                {
                    Preview.SurfaceProvider requestHolder = (Preview.SurfaceProvider)target;
                    SurfaceRequest surfaceRequest = (SurfaceRequest)argument;
                    Preview.Defaults defaultState = Preview.DEFAULT_CONFIG;
                    // The request is passed straight to the provider, which must supply or decline
                    // the surface.
                    requestHolder.onSurfaceRequested(surfaceRequest);
                }
                break;
            case 18:
                com.google.android.gms.internal.measurement.Q_2.p(target);
                throw null;
            case 19:
                com.google.android.gms.internal.measurement.Q_2.p(target);
                throw null;
            case 20:
                {
                    CallbackRegistry registry = (CallbackRegistry)target;
                    com.google.android.gms.internal.measurement.Q_2.p(argument);
                    registry.callbacks.remove(null);
                }
                break;
            case 21:
                {
                    FutureHolder futureHolder = (FutureHolder)target;
                    ErrorCallback callback = (ErrorCallback)argument;
                    FutureHolder defaultHolder = FutureHolder.DEFAULT;
                    futureHolder.getClass();
                    Exception failure;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // On success the stored result value goes to onSuccess and the break
                        // leaves the switch, so onError is reached only through the catch blocks.
                        callback.onSuccess(futureHolder.result.value);
                        break;
                    }
                    catch (ExecutionException ex) {
                        failure = ex;
                    }
                    catch (InterruptedException ex) {
                        failure = ex;
                    }
                    callback.onError(failure);
                }
                break;
            case 22:
                {
                    DeferrableSurface surface = (DeferrableSurface)target;
                    String stacktrace = (String)argument;
                    Size size = DeferrableSurface.DEFAULT_SIZE;
                    surface.getClass();
                    try {
                        // get() blocks until the surface's termination future completes. Only a
                        // normal completion decrements the shared used count and logs it against
                        // the total count.
                        surface.terminationFuture.get();
                        surface.logUseCounts(DeferrableSurface.USED_COUNT.decrementAndGet(), DeferrableSurface.TOTAL_COUNT.get(), "Surface terminated");
                    }
                    catch (Exception e) {
                        Logger.w("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stacktrace);
                        // The closed flag and use count are read under the surface's lock, so the
                        // message shows a consistent pair. The IllegalArgumentException carries
                        // the original failure as its cause.
                        synchronized (surface.lock) {
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                             surface,
                             surface.closed,
                             surface.useCount
                            ), e);
                        }
                    }
                }
                break;
            case 23:
                {
                    c2_2 dataFlow = (c2_2)target;
                    StateChange stateChange = (StateChange)argument;
                    ((MutableLiveData)dataFlow.b).removeObserver(stateChange);
                }
                break;
            case 24:
                {
                    c2_2 dataFlow = (c2_2)target;
                    Completer completer = (Completer)argument;
                    StateValue stateValue = (StateValue)((MutableLiveData)dataFlow.b).getValue();
                    // MutableLiveData.getValue() returns null until a first value has been set,
                    // which is reported as a failed future rather than a null result.
                    if (stateValue == null) {
                        completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    }
                    else {
                        completer.set(stateValue.value);
                    }
                }
                break;
            case 25:
                {
                    StateChange stateChange = (StateChange)target;
                    StateValue stateValue = (StateValue)argument;
                    // Values are passed to the observer only while the active flag is set; a value
                    // that arrives after deactivation is dropped.
                    if (stateChange.active.get()) {
                        stateValue.getClass();
                        stateChange.observer.onChanged(stateValue.value);
                    }
                }
                break;
            case 26:
                {
                    CaptureCallbackWrapper captureCallbackWrapper = (CaptureCallbackWrapper)target;
                    UseCaseConfig config = (UseCaseConfig)argument;
                    java.util.concurrent.Executor executor = captureCallbackWrapper.executor;
                    // The close callback holds both the wrapper and the config, so the surface
                    // obtained below can be handled on the wrapper's executor when it is closed.
                    Executor closeCallback = new Executor(1,
                     captureCallbackWrapper, config
                    );
                    SurfaceProducer producer = (SurfaceProducer)config;
                    // The producer's surface is added to the surface config's outputs and recorded
                    // under its producer. The map lets this surface be found again from the same
                    // producer.
                    Surface surface = producer.getSurface(executor, closeCallback);
                    captureCallbackWrapper.surfaceConfig.addOutputSurface(surface);
                    captureCallbackWrapper.outputSurfaces.put(producer, surface);
                }
                break;
            case 27:
                {
                    CaptureCallbackWrapper captureCallbackWrapper2 = (CaptureCallbackWrapper)target;
                    SurfaceRequest surfaceRequest = (SurfaceRequest)argument;
                    // Counts each surface request accepted by this wrapper, before any of the GL
                    // checks below can throw.
                    captureCallbackWrapper2.surfaceRequestCount++;
                    SurfaceConfig surfaceConfig = captureCallbackWrapper2.surfaceConfig;
                    // The GL state must be initialized and this must be the GL thread, because the
                    // SurfaceTexture is built on the config's GL texture id.
                    GlUtils.checkInitialized(surfaceConfig.initialized, true);
                    GlUtils.checkGlThread(surfaceConfig.glThread);
                    SurfaceTexture surfaceTexture = new SurfaceTexture(surfaceConfig.textureId);
                    // Sizing the texture buffers to the requested resolution makes frames from the
                    // producer match the size the request asked for.
                    surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                    Surface surface = new Surface(surfaceTexture);
                    java.util.concurrent.Executor executor = captureCallbackWrapper2.executor;
                    // Transformation updates and the result of providing the surface are both
                    // delivered on the wrapper's executor. The listener given to provideSurface
                    // receives the texture and surface created here.
                    surfaceRequest.setTransformationInfoListener(executor, new FrameCallback(5, captureCallbackWrapper2, surfaceRequest));
                    surfaceRequest.provideSurface(surface, executor, new FrameAvailableListener(
                     captureCallbackWrapper2, surfaceRequest, surfaceTexture, surface
                    ));
                    // Frame-available events from the new texture go to the wrapper itself on the
                    // wrapper's handler thread.
                    surfaceTexture.setOnFrameAvailableListener(captureCallbackWrapper2, captureCallbackWrapper2.handler);
                }
                break;
            case 28:
                {
                    CaptureCallbackWrapper captureCallbackWrapper3 = (CaptureCallbackWrapper)target;
                    PendingSnapshot pendingSnapshot = (PendingSnapshot)argument;
                    // Queues the snapshot on the wrapper; this case does not process it.
                    captureCallbackWrapper3.pendingSnapshots.add(pendingSnapshot);
                }
                break;
            default:
                {
                    // Every kind without its own case, such as 11 or 14, lands here, so any such
                    // code must come with a SurfaceProducer and an AtomicReference holding a
                    // Consumer.
                    SurfaceProducer surfaceProducer = (SurfaceProducer)target;
                    AtomicReference atomicReference = (AtomicReference)argument;
                    surfaceProducer.getClass();
                    ((Consumer)atomicReference.get()).accept(new ResultWrapper(surfaceProducer));
                }
                break;
        }
    }
}

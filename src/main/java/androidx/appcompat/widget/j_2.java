/*
 * Runs one of many unrelated jobs, chosen by a kind number fixed at construction, against one
 * target object and one operand object that each case casts to the types it needs. The jobs
 * include UI steps such as the overflow menu, tab centering and player resizing, and
 * future-to-callback delivery. Others are activity recreation hooks, loader result delivery,
 * analytics property updates, NTP time calibration, thread-priority and StrictMode wrappers, and
 * messenger IPC binding and timeouts. Google Play services connect, sign-in and resolution steps
 * are also handled, and the app-measurement start-up runs in the default branch. Cases that touch
 * objects reached from several threads lock on those objects, as the storage, map and connection
 * cases do. Kinds 14 and 28 post this same instance again, so one object can run many times.
 */
package androidx.appcompat.widget;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.M0_2;

import cn.thinkingdata.analytics.A_2;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.core.utils.TDLog;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.cb.effectplayer.EffectPlayerView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.base.zao;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m2_2;

import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiClientConnection;
import com.google.android.gms.common.api.internal.ApiKey;
import api.ApiManager;
import api.FailureInfo;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import api.ResolutionCallback;
import api.SignInCoordinator;
import api.UpdateDialogCallback;
import asserts.ThreadAsserts;
import com.google.android.gms.common.GoogleApiAvailability;
import android.app.Dialog;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.Client;
import api.ClientCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;
import account.ResolveResult;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.camera.PreferenceQueue;
import kotlin.coroutines.Continuation;
import draw.DrawObserver;
import errors.RequestException;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.loader.content.AsyncTaskLoader;
import app.events2.AppContext;
import measurement.AppIdentity;
import app.events2.AppMetadata;
import app.events2.CollectorParams;
import app.events2.ConfigReader;
import measurement.ConsentManager;
import measurement.ConsentState;
import measurement.ConsentTask;
import analytics.ConsentType;
import measurement.ConsentValue;
import measurement.ConsentWorker;
import app.events2.Constants2;
import app.events2.DelayedTask;
import measurement.DmaConsent;
import measurement.EventStore;
import app.events2.RemoteFlag;
import measurement.InitParams;
import app.events2.LocaleCollector;
import measurement.LogChannel;
import measurement.LongPref;
import measurement.MeasurementUtils;
import app.events2.PreferenceStore;
import measurement.ReferrerState;
import measurement.Scheduler;
import app.events2.ServiceLogger;
import measurement.SessionTracker;
import app.events2.TaskHelper;
import messenger.ConnectionTask;
import messenger.MessengerConnection;
import messenger.PendingRequest;
import perf.StartupTracker;
import pool.ResourceRegistry;
import preference.StringPref;
import recreation.Recreator;
import signin.ConnectionHolder;
import storage.StorageManager;
import app.dispatch5.TaskRunnable;
import threading.WorkerThreadFactory;
import threads.ThreadUtils;
import app.tracking.AnalyticsException;
import app.tracking.EngagementTimer;
import tracking.PropertyValidator;
import app.tracking.TimeUtil;
import ui.EdgeToEdgeHelper;
import kotlin.Unit;
import video.VideoSize;
import com.google.android.gms.common.wrappers.InstantApps;

import org.json.JSONObject;
import com.alibaba.android.arouter.exception.HandlerException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Runnable whose work is chosen by {@link #a}; {@link #c} and {@link #b} hold the operands of that work.
 */
public final class j_2 implements Runnable {
    /**
     * Selects which case of run executes; it is final, so an instance does the same work every
     * time it runs.
     */
    public final int a;
    /**
     * Target of the work, the object acted on, such as a scroll container, loader, SDK instance,
     * connection, callback queue or collector; run casts it per case.
     */
    public final Object c;
    /**
     * Operand of the work, such as a view, future, runnable, result or parameter object; for kind
     * 13 it holds the object whose field a receives the measured NTP offset.
     */
    public final Object b;

    /**
     * Builds the NTP calibration task (kind 13); the timer supplies the server names and receives
     * the corrected start time, and b gets a new M0_2 so each calibration writes its offset to its
     * own object.
     */
    public j_2(EngagementTimer timer) {
        this.a = 13;
        this.c = timer;
        this.b = new M0_2();
    }

    /**
     * Takes the operand before the target; this and the next constructor fill the same fields, so
     * passing the two objects in the wrong order makes run cast each to the other's type.
     */
    public j_2(Object argument, Object target, int kind) {
        this.a = kind;
        this.b = argument;
        this.c = target;
    }

    /**
     * Same fields as the previous constructor, with the kind first, then the target, then the
     * operand.
     */
    public j_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.c = target;
        this.b = argument;
    }

    /**
     * Copies the outcome of the input future in b to the completer in c of the output future.
     * Cancelling the input cancels the output, and a failure passes on its cause rather than the
     * ExecutionException wrapper. camera-core's own output future is package-private; its public
     * propagate does this copy.
     */
    private void b() {
        Futures.propagate((ListenableFuture) this.b, (Completer) this.c);
    }

    @Override
    public final void run() {
        // Each case returns on its own; any kind without a case of its own, such as 2, runs the
        // measurement start-up in the default branch.
        switch (this.a) {
            case 0:
                // The presenter's menu fields and its overflow popup and runnable classes are
                // private to appcompat; its public showOverflowMenu does this work: it makes the
                // overflow popup and posts the runnable that switches the menu mode, shows the popup
                // once the menu view is attached to a window and keeps it as the showing one.
                ((ActionMenuPresenter) this.c).showOverflowMenu();
                return;
            case 1: {
                // Centers the tab: the scroll target is the tab's left edge minus half the space
                // beside it. With left 300, container width 400 and tab width 100 it scrolls to
                // 300 - 150 = 150, so the tab shows at 150 to 250 of the visible 400, centered.
                int left = ((View) this.b).getLeft();
                ScrollingTabContainerView container = (ScrollingTabContainerView) this.c;
                int containerWidth = container.getWidth();
                int tabWidth = ((View) this.b).getWidth();
                container.smoothScrollTo(left - (containerWidth - tabWidth) / 2, 0);
                // Clears the container's pending tab-selector field once the scroll has been
                // started.
                container.mTabSelector = null;
                return;
            }
            // Runs the wrapped runnable on whatever thread runs this one, adding nothing before or
            // after it.
            case 3:
                ((Runnable) this.b).run();
                return;
            case 4:
                this.b();
                return;
            case 5: {
                Object callback = this.c;
                Object value;
                try {
                    // getDone only reads a future that is already finished and throws
                    // IllegalStateException if it is not, which the RuntimeException branch
                    // forwards. A cancelled future throws CancellationException, also a
                    // RuntimeException, so cancellation reaches onFailure too. Errors are
                    // forwarded the same way instead of escaping run.
                    value = Futures.getDone((Future) this.b);
                } catch (ExecutionException failed) {
                    // A failed future wraps its cause in ExecutionException; the callback gets the
                    // cause itself, and gets the wrapper only when no cause is set.
                    Throwable cause = failed.getCause();
                    if (cause != null) {
                        ((FutureCallback) callback).onFailure(cause);
                        return;
                    }
                    ((FutureCallback) callback).onFailure(failed);
                    return;
                } catch (RuntimeException failed) {
                    ((FutureCallback) callback).onFailure(failed);
                    return;
                } catch (Error failed) {
                    ((FutureCallback) callback).onFailure(failed);
                    return;
                }

                ((FutureCallback) callback).onSuccess(value);
                return;
            }
            case 6:
                // androidx.core's recreation callbacks are package-private: their token is set
                // reflectively.
                try {
                    // getDeclaredField searches only b's exact runtime class, so a subclass that
                    // inherits the field fails the lookup and the case only logs.
                    java.lang.reflect.Field token = this.b.getClass().getDeclaredField("currentlyRecreatingToken");
                    token.setAccessible(true);
                    // Stores token c in that field of callbacks object b.
                    token.set(this.b, this.c);
                } catch (ReflectiveOperationException unavailable) {
                    Log.e("ActivityRecreator", "No recreation token field", unavailable);
                }
                return;
            case 7:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.c);
                return;
            case 8: {
                try {
                    // performStopWithReason is used when Recreator found it, with a reason string;
                    // otherwise the performStop signature is invoked with only the token and
                    // false.
                    Method stopWithReason = Recreator.performStopWithReason;
                    Object token = this.c;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(this.b, token, false, "AppCompat recreation");
                        return;
                    }

                    Recreator.performStop.invoke(this.b, token, false);
                    return;
                } catch (RuntimeException failed) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, and plain ones with other messages, fall through
                    // without a log. Every other Throwable, including InvocationTargetException
                    // from invoke, is only logged.
                    if (failed.getClass() == RuntimeException.class && failed.getMessage() != null && failed.getMessage().startsWith("Unable to stop")) {
                        throw failed;
                    }
                } catch (Throwable failed) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failed);
                }

                return;
            }
            case 9: {
                // AsyncTaskLoader's task bookkeeping is package-private in androidx.loader; its
                // public calls deliver the result in b: a cancelled load hands it to onCanceled, an
                // abandoned loader drops it, else the registered listener gets it, at once on the
                // main thread and posted from any other.
                AsyncTaskLoader loader = (AsyncTaskLoader) this.c;
                // b holds the loaded data; a cancelled load passes it to onCanceled, a live loader
                // gets it through deliverResult, and an abandoned one drops it.
                Object data = this.b;
                if (loader.isLoadInBackgroundCanceled()) {
                    loader.onCanceled(data);
                } else if (!loader.isAbandoned()) {
                    loader.deliverResult(data);
                }
                return;
            }
            case 10: {
                // The SDK's storage, time zone and throw setting are read up front; the storage
                // lock below guards only the stored properties.
                StorageManager storage = (StorageManager) ((ThinkingAnalyticsSDK) this.c).mStorageManager;
                JSONObject properties = (JSONObject) this.b;
                TimeZone timeZone = ((ThinkingAnalyticsSDK) this.c).mConfig.getDefaultTimeZone();
                boolean shouldThrow = ((ThinkingAnalyticsSDK) this.c).mConfig.shouldThrowException();

                try {
                    // A null or invalid object is never stored; with exception throwing off in the
                    // config it is dropped silently, and with it on the call fails.
                    if (properties != null && PropertyValidator.isValid(properties)) {
                        // Reading, merging and saving under one lock keeps two concurrent updates
                        // from both reading the old object and one overwriting the other's merge.
                        synchronized (storage.lock) {
                            // Slot 10 of the store holds the current super properties; the same
                            // object is passed to the merge and then written back to that slot.
                            JSONObject stored = (JSONObject) storage.store.get(10);
                            TimeUtil.mergeProperties(properties, stored, timeZone);
                            storage.store.save(10, stored);
                        }
                    } else if (shouldThrow) {
                        // This exception is caught just below and rethrown, so it leaves run;
                        // every other failure in this case is only printed.
                        throw new AnalyticsException("Set super properties failed. Please refer to the SDK debug log for details.");
                    }
                } catch (Exception failed) {
                    if (failed instanceof AnalyticsException) {
                        // An AnalyticsException is rethrown unchanged when it is a
                        // RuntimeException and wrapped otherwise, since run declares no checked
                        // exceptions.
                        throw failed instanceof RuntimeException ? (RuntimeException) failed : new RuntimeException(failed);
                    }
                    failed.printStackTrace();
                }

                return;
            }
            case 11:
                try {
                    // Same validation as the stored path; here the merge target is the in-memory
                    // map of c and nothing is saved.
                    JSONObject properties = (JSONObject) this.b;
                    if (properties == null || !PropertyValidator.isValid(properties)) {
                        return;
                    }

                    JSONObject source = (JSONObject) this.b;
                    // Merges the new properties into c's map using the default time zone of c's
                    // config.
                    TimeUtil.mergeProperties(source, ((A_2) this.c).a, ((A_2) this.c).mConfig.getDefaultTimeZone());
                } catch (Exception failed) {
                    failed.printStackTrace();
                    return;
                }

                return;
            case 12:
                try {
                    // A null key makes this case a no-op.
                    if ((String) this.b == null) {
                        return;
                    }
                    // Locks on the map itself, so other code that synchronizes on the same map
                    // sees the removal as one step.
                    synchronized (((A_2) this.c).a) {
                        ((A_2) this.c).a.remove((String) this.b);
                    }
                } catch (Exception failed) {
                    failed.printStackTrace();
                }
                return;
            case 13: {
                EngagementTimer timer = (EngagementTimer) this.c;
                // Tries each server in order; the first one that answers sets the offset and ends
                // the case, and if all fail the timer keeps its old values.
                for (String server : (String[]) timer.listener) {
                    M0_2 clock = (M0_2) this.b;
                    DatagramSocket socket = null;
                    try {
                        socket = new DatagramSocket();
                        // A three-second receive timeout caps how long a silent server delays the
                        // next attempt.
                        socket.setSoTimeout(3000);
                        InetAddress address = InetAddress.getByName(server);
                        byte[] buffer = new byte[48];
                        // Port 123 is the standard NTP port; 48 bytes is the fixed NTP header
                        // size, and the same buffer is reused for the reply.
                        DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
                        // NTP client request: version 3, mode 3
                        buffer[0] = 27;
                        // Wall-clock send time T1, passed with the buffer to M0_2.c before the
                        // request is sent.
                        long requestTime = System.currentTimeMillis();
                        M0_2.c(requestTime, buffer);
                        // Monotonic reading taken just before send, so the round trip is timed on
                        // a clock that wall-clock changes do not move.
                        long requestElapsed = SystemClock.elapsedRealtime();
                        socket.send(request);
                        socket.receive(new DatagramPacket(buffer, 48));
                        // Reply time T4 is T1 plus the monotonic round-trip time, so a wall-clock
                        // jump during the exchange cannot skew it.
                        long responseTime = SystemClock.elapsedRealtime() - requestElapsed + requestTime;
                        // Offsets 24 and 32 are where the NTP header places the originate time T1
                        // and the server's receive time T2; offset 40, read below, holds the
                        // server's transmit time T3.
                        long originateTime = M0_2.d(24, buffer);
                        long receiveTime = M0_2.d(32, buffer);
                        // clock offset = ((receive - originate) + (transmit - response)) / 2
                        clock.a = (M0_2.d(40, buffer) - responseTime + (receiveTime - originateTime)) / 2L;
                    } catch (Exception failed) {
                        // Any failure, from name lookup to timeout, moves on to the next server;
                        // the finally block still closes the socket before the loop continues.
                        continue;
                    } finally {
                        if (socket != null) {
                            socket.close();
                        }
                    }

                    TDLog.i("ThinkingAnalytics.NTP", "[ThinkingData] Info: Time Calibration with NTP(" + server + "), diff = " + ((M0_2) this.b).a);
                    // The start time becomes the corrected wall time, and lastEngagementTime is
                    // taken from the monotonic clock at the same moment.
                    timer.startTime = System.currentTimeMillis() + ((M0_2) this.b).a;
                    timer.lastEngagementTime = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            }
            case 14: {
                ((Handler) this.b).postDelayed(this, 500L);
                Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) this.c);
                return;
            }
            case 15:
                // ARouter's interceptor registry and its init flag are package-private in
                // arouter-api; its public init creates and initializes every interceptor, then sets
                // the flag and wakes the waiters.
                new InterceptorServiceImpl().init((Context) this.b);
                return;
            case 16: {
                // Duration 1 is Toast.LENGTH_LONG; the text shows the path and group of the
                // postcard that matched no route, using the postcard's own context.
                Toast.makeText(((Postcard) this.b).getContext(), "There's no route matched!\n Path = [" + ((Postcard) this.b).getPath() + "]\n Group = [" + ((Postcard) this.b).getGroup() + "]", 1)
                        .show();
                return;
            }
            case 17:
                // Priority 10 is THREAD_PRIORITY_BACKGROUND; it is set on the running thread
                // before the task and stays set after it ends.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.b).run();
                return;
            case 18:
                // When the factory's strictMode flag is set, any network access from this thread
                // kills the process through penaltyDeath.
                if (((WorkerThreadFactory) this.c).strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                // Any Throwable from the task goes to the factory's error handler rather than
                // escaping the thread as uncaught.
                try {
                    ((Runnable) this.b).run();
                } catch (Throwable failed) {
                    ((WorkerThreadFactory) this.c).errorHandler.handle(failed);
                }

                return;
            case 19: {
                StartupTracker tracker = StartupTracker.getInstance();
                // Must run on the main thread; the assert comes before any flag is changed.
                ThreadAsserts.assertMainThread();
                tracker.firstDrawPosted.set(true);
                ((DrawObserver) this.c).state.done = true;
                View observedView = ((DrawObserver) this.c).view;
                ViewTreeObserver.OnDrawListener listener = (ViewTreeObserver.OnDrawListener) this.b;
                // Removing the listener stops further draw callbacks; clearing the state's list
                // afterwards drops the remaining references once done is set.
                observedView.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawObserver) this.c).state.listeners.clear();
                return;
            }
            case 20:
                ((EffectPlayerView) this.b).removeAllViews();
                Continuation handle = (Continuation) this.c;
                handle.resumeWith(Unit.INSTANCE);
                return;
            case 21: {
                ViewGroup.LayoutParams layoutParams = ((EffectPlayerView) this.b).getLayoutParams();
                float measuredWidth = (float) ((EffectPlayerView) this.b).getMeasuredWidth() * 1;
                VideoSize size = (VideoSize) this.c;
                // The height keeps the measured width and scales it by the video's aspect ratio:
                // width 1080 with a 1920 by 1080 video gives 1080 / 1920 * 1080 = 607.5, truncated
                // to 607.
                layoutParams.height = (int) (measuredWidth / size.width * size.height);
                ((EffectPlayerView) this.b).requestLayout();
                return;
            }
            case 22: {
                ResourceRegistry registry = (ResourceRegistry) this.c;
                // Every id held in the registry is unloaded from the pool before the maps are
                // cleared, so no loaded id loses its entry first.
                Iterator entries = registry.ids.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    int id = ((Number) entry.getValue()).intValue();
                    registry.pool().unload(id);
                }

                registry.ids.clear();
                registry.pending.clear();
                ((CountDownLatch) this.b).countDown();
                return;
            }
            case 23: {
                MessengerConnection connection = (MessengerConnection) this.b;
                IBinder binder = (IBinder) this.c;
                // The connection's own lock guards its messenger, state and pending requests,
                // which the timeout case also reads under the same lock.
                synchronized (connection) {
                    if (binder != null) {
                        try {
                            // Wrapping the binder can throw RemoteException, which fails the
                            // connection with code 0 and the exception's message.
                            connection.messenger = new EdgeToEdgeHelper(binder);
                        } catch (RemoteException failed) {
                            connection.fail(0, failed.getMessage());
                            return;
                        }

                        // State 2 is set before the task is queued on the client's executor, so
                        // the task runs against the updated state.
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 1));
                        return;
                    }

                    // A null binder fails the connection with code 0, the same way as a wrapping
                    // error.
                    connection.fail(0, "Null service connection");
                }
                return;
            }
            case 24: {
                MessengerConnection connection = (MessengerConnection) this.b;
                // Only the request id is taken from c; the live request is looked up again under
                // the lock, so if a response already removed it the timeout does nothing.
                int requestId = ((PendingRequest) this.c).requestId;
                synchronized (connection) {
                    PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response", null));
                        // After the timed-out request is removed and failed, maybeUnbind decides
                        // from the remaining requests whether to unbind.
                        connection.maybeUnbind();
                    }
                }
                return;
            }
            case 25: {
                ClientCallbacks queue = (ClientCallbacks) this.c;
                // The client connection is looked up by API key; if it is no longer registered,
                // the result is dropped.
                ApiClientConnection clientConnection = (ApiClientConnection) ((ApiManager) queue.manager).clients.get((ApiKey) queue.apiKey);
                if (clientConnection != null) {
                    if (((ConnectionResult) this.b).getErrorCode() == 0) {
                        // With sign-in required, the service is requested only once the accessor
                        // from sign-in (case 26) is also present; whichever of this case and case
                        // 26 runs second makes the call.
                        queue.ready = true;
                        if (((Client) queue.client).requiresSignIn()) {
                            // Always true at this point, since ready was set just above.
                            if (queue.ready) {
                                IAccountAccessor accessor = (IAccountAccessor) queue.accountAccessor;
                                if (accessor != null) {
                                    ((Client) queue.client).getRemoteService(accessor, (Set) queue.scopes);
                                }
                            }
                        } else {
                            try {
                                Client apiClient = (Client) ((ClientCallbacks) this.c).client;
                                // Without sign-in the service is requested at once, with no
                                // accessor and the scopes the client allows for a connectionless
                                // call.
                                apiClient.getRemoteService(null, apiClient.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException failed) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", failed);
                                ((Client) queue.client).disconnect("Failed to get service from broker.");
                                // A SecurityException from the broker disconnects the client and
                                // reports ConnectionResult(10) to the connection as a failure.
                                clientConnection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        ConnectionResult result = (ConnectionResult) this.b;
                        // A non-zero connect result is passed to the client connection unchanged.
                        clientConnection.onConnectionFailed(result, null);
                    }
                }

                return;
            }
            case 26: {
                SignInCoordinator coordinator = (SignInCoordinator) this.c;
                ConnectionHolder holder = (ConnectionHolder) this.b;
                Api.AbstractClientBuilder builder = SignInCoordinator.builder;
                // Both the sign-in result and the resolved-account result must have code 0; the
                // first non-zero one reaches onFailure.
                ConnectionResult result = holder.result;
                if (result.getErrorCode() == 0) {
                    ResolveResult resolveResult = holder.resolveResult;
                    // A successful sign-in must carry a resolve result; checkNotNull throws if it
                    // does not.
                    Preconditions.checkNotNull(resolveResult);
                    result = resolveResult.connectionResult;
                    if (result.getErrorCode() == 0) {
                        ClientCallbacks callbacks = coordinator.callbacks;
                        IBinder binder = resolveResult.accessorBinder;
                        // asInterface returns the object itself when the binder is in this
                        // process; otherwise calls go through a proxy.
                        IAccountAccessor accessor = binder == null ? null : IAccountAccessor.Stub.asInterface(binder);

                        Set scopes;
                        // Accessor and scopes are stored on the callbacks whether or not the
                        // client is ready, so case 25 can use them later; if ready is already set
                        // the service is requested here.
                        if (accessor != null && (scopes = coordinator.scopes) != null) {
                            callbacks.accountAccessor = accessor;
                            callbacks.scopes = scopes;
                            if (callbacks.ready) {
                                ((Client) callbacks.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or scope set is logged with a stack trace and
                            // reported as ConnectionResult(4).
                            callbacks.onFailure(new ConnectionResult(4));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), trace);
                        coordinator.callbacks.onFailure(result);
                    }
                } else {
                    coordinator.callbacks.onFailure(result);
                }

                // The sign-in client is disconnected on every path, after the outcome has been
                // delivered.
                coordinator.signInClient.disconnect();
                return;
            }
            case 27:
                // Nothing happens unless the callback is still started, so a failure arriving
                // after it stops is neither shown nor reported.
                if (((ResolutionCallback) this.c).started) {
                    FailureInfo failure = (FailureInfo) this.b;
                    ConnectionResult result = failure.result;
                    // A failure that carries its own resolution is launched through
                    // GoogleApiActivity with the client id, under request code 1.
                    if (result.getErrorCode() != 0 && result.getResolution() != null) {
                        ResolutionCallback callback = (ResolutionCallback) this.c;
                        LifecycleFragment host = callback.a;
                        Activity activity = callback.a();
                        PendingIntent pendingIntent = result.getResolution();
                        Preconditions.checkNotNull(pendingIntent);
                        int clientId = failure.clientId;
                        Intent intent = GoogleApiActivity.zaa(activity, pendingIntent, clientId, false);
                        host.startActivityForResult(intent, 1);
                    } else {
                        ResolutionCallback callback = (ResolutionCallback) this.c;
                        Activity activity = callback.a();
                        int errorCode = result.getErrorCode();
                        // When the availability helper can build a resolution intent for the code,
                        // its error dialog is shown with request code 2 and this callback passed
                        // as the listener.
                        if (callback.availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
                            ResolutionCallback current = (ResolutionCallback) this.c;
                            Activity currentActivity = current.a();
                            LifecycleFragment host = current.a;
                            int currentCode = result.getErrorCode();
                            ResolutionCallback listener = (ResolutionCallback) this.c;
                            current.availability.zab(currentActivity, host, currentCode, 2, listener);
                        } else if (result.getErrorCode() == 18) {
                            ResolutionCallback current = (ResolutionCallback) this.c;
                            // The updating dialog is built and shown by GoogleApiAvailability.
                            Dialog dialog = GoogleApiAvailability.getInstance().zaf(current.a(), current);
                            Context applicationContext = current.a().getApplicationContext();
                            // The package receiver is registered before the check, so an update
                            // ending in between is still seen. If none is in progress now, the
                            // update is handled at once and the receiver removed.
                            GoogleApiAvailability.getInstance().zag(applicationContext, new UpdateDialogCallback(current, dialog));
                        } else {
                            ResolutionCallback current = (ResolutionCallback) this.c;
                            int clientId = failure.clientId;
                            // An unresolvable failure clears the stored pending failure first,
                            // then is reported to the manager with its client id.
                            current.pendingFailure.set(null);
                            current.manager.onResolutionFailed(result, clientId);
                        }
                    }
                }
                return;
            case 28: {
                ((AppContext) this.b).checkState();
                // On the main thread the task is handed to the scheduler rather than fired here;
                // when the scheduler runs it, this case runs again and the test is repeated.
                if (ThreadUtils.isMainThread()) {
                    ((AppContext) this.b).getScheduler().post(this);
                } else {
                    // scheduledAt is read and zeroed before fire, so a second delivery of
                    // this runnable finds zero and skips fire.
                    boolean scheduled = ((DelayedTask) this.c).scheduledAt != 0L;
                    ((DelayedTask) this.c).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedTask) this.c).fire();
                    }
                }
                return;
            }
            default: {
                // Measurement start-up on the scheduler's worker thread. It builds and registers
                // components and initializes three of them, then logs, applies default and bundle
                // consent, and registers receivers and listeners. It then reconciles stored app
                // ids and finally sets initFlag.
                CollectorParams collector = (CollectorParams) this.c;
                InitParams params = (InitParams) this.b;
                Scheduler scheduler = collector.scheduler;
                CollectorParams.ensureActive(scheduler);
                // The caller must already be on the worker thread; this check fails otherwise.
                scheduler.checkOnWorkerThread();
                LocaleCollector locale = new LocaleCollector(collector);
                locale.initialize();
                collector.locale = locale;
                long clientVersion = params.version;
                // The client version comes from the init params; lastUpdate and pendingId are
                // reset before the identity registers itself.
                AppIdentity identity = new AppIdentity(collector);
                identity.lastUpdate = 0L;
                identity.pendingId = null;
                identity.clientVersion = clientVersion;
                identity.register();
                collector.identity = identity;
                EventStore eventStore = new EventStore(collector);
                eventStore.register();
                collector.eventStore = eventStore;
                TaskHelper taskHelper = new TaskHelper(collector);
                taskHelper.register();
                collector.taskHelper = taskHelper;

                MeasurementUtils utils = collector.utils;
                // Each of the three components is initialized once; a second run of this task
                // throws at the first flag, before any counter is raised again.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((CollectorParams) utils.owner).initializedComponents.incrementAndGet();
                utils.initialized = true;

                PreferenceStore preferenceStore = collector.prefs;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInitialize();
                ((CollectorParams) preferenceStore.owner).initializedComponents.incrementAndGet();
                preferenceStore.initialized = true;

                AppIdentity registeredIdentity = collector.identity;
                if (registeredIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdentity.onInitialize();
                ((CollectorParams) registeredIdentity.owner).initializedComponents.incrementAndGet();
                registeredIdentity.initialized = true;

                ServiceLogger logger = collector.logger;
                CollectorParams.ensureActive(logger);
                // Fixed version number written to the info log with the start-up message.
                Long version = 106000L;
                LogChannel info = logger.info;
                info.logValue(version, "App measurement initialized, version");
                CollectorParams.ensureActive(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = identity.getAppPackage();
                // The debug hint is logged only when no custom app id is set; the text depends on
                // whether this package is the configured debug app.
                if (TextUtils.isEmpty(collector.customAppId)) {
                    String message;
                    if (utils.isDebugApp(appPackage, collector.config.debugApp)) {
                        CollectorParams.ensureActive(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        CollectorParams.ensureActive(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage;
                    }
                    info.log(message);
                }

                CollectorParams.ensureActive(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = collector.createdComponents.get();
                AtomicInteger initializedComponents = collector.initializedComponents;
                // A mismatch, such as 5 components created and 4 initialized, is only logged with
                // both counts; start-up continues.
                if (expectedComponents != initializedComponents.get()) {
                    CollectorParams.ensureActive(logger);
                    Integer expectedCount = collector.createdComponents.get();
                    Integer actualCount = initializedComponents.get();
                    logger.error.logValues(expectedCount, "Not all components initialized", actualCount);
                }

                // started is set before the consent and id handling below, which call
                // ensureStarted on other components.
                collector.started = true;
                k0_2 initialBundle = ((InitParams) this.b).initialBundle;
                Scheduler workerScheduler = collector.scheduler;
                CollectorParams.ensureActive(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                I4_2.a();
                RemoteFlag triggerFlag = Constants2.triggerFlag;
                ConfigReader config = collector.config;
                // The trigger receiver is registered only when the remote flag is on and trigger
                // support reads exactly 1.
                boolean triggersEnabled = config.isEnabled(null, triggerFlag);
                MeasurementUtils measurementUtils = collector.utils;
                if (triggersEnabled) {
                    CollectorParams.ensureReady(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    if (measurementUtils.getTriggerSupport() == 1L) {
                        measurementUtils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        CollectorParams owner = (CollectorParams) measurementUtils.owner;
                        androidx.appcompat.app.H_2 triggerReceiver = new androidx.appcompat.app.H_2(owner, 5, 0);
                        ContextCompat.registerReceiver(measurementUtils.getContext(), triggerReceiver, filter, 2);
                        measurementUtils.getLogger().debug.log("Registered app receiver");
                    }
                }

                // consent defaults from the manifest or the initial bundle
                PreferenceStore prefs = collector.prefs;
                CollectorParams.ensureReady(prefs);
                ConsentState consent = prefs.getConsent();
                // Manifest defaults for ad and analytics storage; each is UNINITIALIZED when the
                // app sets none.
                ConsentValue adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                long startTime = collector.startTime;
                ConsentManager consentManager = collector.consent;
                ConsentState overriddenConsent;
                // Manifest values apply at source -10 only when at least one is set and
                // canOverride lets -10 replace the stored consent_source, which is read as 100
                // when absent.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentState.canOverride(-10, prefs.getPrefs().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorage);
                    map.put(analyticsType, analyticsStorage);
                    overriddenConsent = new ConsentState(map, -10);
                } else {
                    overriddenConsent = null;
                    int source = consent.source;
                    // Without manifest values, an app with a GMP app id and one of the listed
                    // stored sources gets a default state at -10 applied with false; an app
                    // without an id may take consent from the initial bundle at source 30.
                    if (!TextUtils.isEmpty(collector.getIdentity().getGmpAppId())
                            && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        CollectorParams.ensureStarted(consentManager);
                        consentManager.applyConsent(new ConsentState(-10), startTime, false);
                    } else if (TextUtils.isEmpty(collector.getIdentity().getGmpAppId()) && initialBundle != null) {
                        Bundle extras = initialBundle.g;
                        if (extras != null && ConsentState.canOverride(30, prefs.getPrefs().getInt("consent_source", 100))) {
                            ConsentState bundleConsent = ConsentState.fromBundle(30, extras);
                            // The bundle consent is used only if at least one of its values is
                            // initialized; a bundle with every value unset leaves
                            // overriddenConsent null.
                            Iterator iterator = bundleConsent.values.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentValue) iterator.next() != ConsentValue.UNINITIALIZED) {
                                    overriddenConsent = bundleConsent;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (overriddenConsent != null) {
                    CollectorParams.ensureStarted(consentManager);
                    // An override is applied with true and replaces the stored consent as the
                    // initial value passed on next.
                    consentManager.applyConsent(overriddenConsent, startTime, true);
                    consent = overriddenConsent;
                }

                CollectorParams.ensureStarted(consentManager);
                consentManager.setInitialConsent(consent);
                prefs.checkOnWorkerThread();
                // Source of the stored DMA settings; a missing string is parsed from null.
                int dmaSource = DmaConsent.parse(prefs.getPrefs().getString("dma_consent_settings", null)).source;
                // The ad personalization default is read with true and only logged here, not
                // applied.
                ConsentValue adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                ServiceLogger serviceLogger = collector.logger;
                if (adPersonalization != uninitialized) {
                    CollectorParams.ensureActive(serviceLogger);
                    serviceLogger.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }

                ConsentValue adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // The manifest ad-user-data value applies at -10 when set and allowed over the
                // stored DMA source. Otherwise a GMP app with DMA source 0 or 30 gets an all-null
                // setting at -10. Otherwise the initial bundle may supply DMA values.
                if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                    CollectorParams.ensureStarted(consentManager);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    consentManager.applyDmaConsent(new DmaConsent(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(collector.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    CollectorParams.ensureStarted(consentManager);
                    consentManager.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    if (TextUtils.isEmpty(collector.getIdentity().getGmpAppId()) && initialBundle != null) {
                        Bundle extras = initialBundle.g;
                        if (extras != null && ConsentState.canOverride(30, dmaSource)) {
                            DmaConsent bundleDma = DmaConsent.fromBundle(30, extras);
                            Iterator iterator = bundleDma.values.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentValue) iterator.next() != ConsentValue.UNINITIALIZED) {
                                    CollectorParams.ensureStarted(consentManager);
                                    consentManager.applyDmaConsent(bundleDma, true);
                                    break;
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(collector.getIdentity().getGmpAppId()) && initialBundle != null) {
                        Bundle extras = initialBundle.g;
                        // The personalized-ads user property comes from the bundle only when none
                        // is stored, using the bundle's origin and the current wall time.
                        if (extras != null && prefs.adPersonalization.get() == null) {
                            Boolean personalizedAds = DmaConsent.readPersonalizedAds(extras);
                            if (personalizedAds != null) {
                                CollectorParams.ensureStarted(consentManager);
                                String personalizedValue = personalizedAds.toString();
                                String origin = initialBundle.e;
                                consentManager.setUserProperty(origin, "allow_personalized_ads", personalizedValue, false, System.currentTimeMillis());
                            }
                        }
                    }
                }

                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                // TCF handling runs unless the config explicitly sets false; a missing key counts
                // as enabled.
                if (tcfEnabled == null || tcfEnabled) {
                    CollectorParams.ensureActive(serviceLogger);
                    serviceLogger.debug.log("TCF client enabled.");
                    CollectorParams.ensureStarted(consentManager);
                    consentManager.checkOnWorkerThread();
                    consentManager.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // Task and listener are created only the first time; later runs register the
                    // same listener object again.
                    if (consentManager.tcfListener == null) {
                        CollectorParams owner = (CollectorParams) consentManager.owner;
                        consentManager.tcfTask = new ConsentTask(consentManager, owner, 1);
                        consentManager.tcfListener = new m2_2(consentManager, 1);
                    }

                    consentManager.getTcfSource().getPreferences().registerOnSharedPreferenceChangeListener(consentManager.tcfListener);
                    CollectorParams.ensureStarted(consentManager);
                    consentManager.refreshTcf();
                }

                LongPref firstOpen = prefs.firstOpen;
                // First open is written only while unset (0), so it keeps the first start time; an
                // app id change below resets it to startTime.
                if (firstOpen.get() == 0L) {
                    CollectorParams.ensureActive(serviceLogger);
                    Long firstOpenTime = startTime;
                    serviceLogger.verbose.logValue(firstOpenTime, "Persisting first open");
                    firstOpen.set(startTime);
                }

                CollectorParams.ensureStarted(consentManager);
                ReferrerState referrerState = consentManager.referrerState;
                // An enabled referrer that is stale is cleared from prefs at start-up.
                if (referrerState.isEnabled() && referrerState.isStale()) {
                    PreferenceStore referrerPrefs = referrerState.collector.prefs;
                    CollectorParams.ensureReady(referrerPrefs);
                    referrerPrefs.referrer.set(null);
                }

                setup:
                {
                    // Collector disabled: only diagnostic errors are logged, and only when
                    // collection is enabled; none of the id handling in the else branch runs.
                    if (!collector.isEnabled()) {
                        if (collector.isCollectionEnabled()) {
                            CollectorParams.ensureReady(measurementUtils);
                            if (!measurementUtils.hasPermission("android.permission.INTERNET")) {
                                CollectorParams.ensureActive(serviceLogger);
                                serviceLogger.error.log("App is missing INTERNET permission");
                            }

                            if (!measurementUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                CollectorParams.ensureActive(serviceLogger);
                                serviceLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }

                            Context context = collector.context;
                            // Receiver and service checks are skipped for instant apps and test
                            // environments.
                            if (!InstantApps.isInstantApp(context) && !config.isTestEnvironment()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    CollectorParams.ensureActive(serviceLogger);
                                    serviceLogger.error.log("AppMeasurementReceiver not registered/enabled");
                                }

                                if (!MeasurementUtils.isServiceEnabled(context)) {
                                    CollectorParams.ensureActive(serviceLogger);
                                    serviceLogger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }

                            CollectorParams.ensureActive(serviceLogger);
                            serviceLogger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Enabled path: ids are stored unless the app has neither a GMP app id nor
                        // an admobAppId.
                        boolean noGmpAppId = TextUtils.isEmpty(collector.getIdentity().getGmpAppId());
                        StringPref appInstanceId = prefs.appInstanceId;
                        storeIds:
                        {
                            if (noGmpAppId) {
                                AppIdentity currentIdentity = collector.getIdentity();
                                currentIdentity.checkInitialized();
                                if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                    break storeIds;
                                }
                            }

                            collector.checkReady();
                            String gmpAppId = collector.getIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            String storedGmpAppId = prefs.getPrefs().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = collector.getIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            prefs.checkOnWorkerThread();
                            // When either stored id differs from the current one, every pref
                            // except measurement_enabled is wiped. Local data and tasks are also
                            // reset, first open restarts at startTime and the app instance id is
                            // dropped.
                            if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPrefs().getString("admob_app_id", null))) {
                                CollectorParams.ensureActive(serviceLogger);
                                serviceLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear and written back
                                // after it, so the stored choice survives the wipe; if absent, it
                                // stays absent.
                                if (prefs.getPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPrefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }

                                SharedPreferences.Editor editor = prefs.getPrefs().edit();
                                editor.clear();
                                // apply updates the in-memory prefs at once and writes to disk
                                // later, so the later edits in this run land after the clear.
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = prefs.getPrefs().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }

                                CollectorParams.ensureStarted(collector.eventStore);
                                collector.eventStore.clear();
                                collector.taskHelper.resetLocal();
                                collector.taskHelper.resetRemote();
                                firstOpen.set(startTime);
                                appInstanceId.set(null);
                            }

                            // The current ids are stored after any reset, so the next start
                            // compares against them.
                            String newGmpAppId = collector.getIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor = prefs.getPrefs().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            AppIdentity latestIdentity = collector.getIdentity();
                            latestIdentity.checkInitialized();
                            String newAdmobAppId = latestIdentity.admobAppId;
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = prefs.getPrefs().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }

                        // Without analytics-storage consent the app instance id is discarded
                        // before it is restored.
                        if (!prefs.getConsent().isGranted(analyticsType)) {
                            appInstanceId.set(null);
                        }

                        CollectorParams.ensureStarted(consentManager);
                        consentManager.restoreAppInstanceId(appInstanceId.get());
                        CollectorParams.ensureReady(measurementUtils);
                        try {
                            // Probes for the remote config class; if it is absent, any stored
                            // rollouts are cleared with a warning.
                            measurementUtils.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException missing) {
                            StringPref rollouts = prefs.rollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                CollectorParams.ensureActive(serviceLogger);
                                serviceLogger.warn.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }

                        // Apps with neither id leave setup here and skip collection set-up;
                        // initFlag is still set below.
                        if (TextUtils.isEmpty(collector.getIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = collector.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                break setup;
                            }
                        }

                        boolean collectionEnabled = collector.isCollectionEnabled();
                        SharedPreferences preferences = prefs.prefs;
                        // deferred_analytics_collection is written once, as the inverse of
                        // collectionEnabled, unless it is already present or collection is
                        // deactivated in config.
                        if (preferences == null || !preferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!collectionEnabled);
                            }
                        }

                        if (collectionEnabled) {
                            CollectorParams.ensureStarted(consentManager);
                            consentManager.onCollectionEnabled();
                        }

                        SessionTracker sessionTracker = collector.sessionTracker;
                        CollectorParams.ensureStarted(sessionTracker);
                        sessionTracker.timer.reset();
                        // Fetches the app instance id into a throwaway reference, then queues a
                        // service task built from the current metadata and cached default params.
                        collector.getTaskHelper().fetchAppInstanceId(new AtomicReference<>());
                        TaskHelper helper = collector.getTaskHelper();
                        Bundle defaultParams = prefs.cache.toBundle();
                        helper.checkOnWorkerThread();
                        helper.checkInitialized();
                        AppMetadata metadata = helper.buildMetadata(false);
                        helper.runOnService(new TaskRunnable(helper, metadata, defaultParams, 14));
                    }
                }

                I4_2.a();
                // The same flag and trigger-support test as before gates a ConsentWorker, which
                // runs on a new thread of its own.
                if (config.isEnabled(null, Constants2.triggerFlag)) {
                    CollectorParams.ensureReady(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    if (measurementUtils.getTriggerSupport() == 1L) {
                        CollectorParams.ensureStarted(consentManager);
                        ConsentWorker worker = new ConsentWorker(consentManager, 0);
                        new Thread(worker).start();
                    }
                }

                // initFlag is set last, after every branch, including the early break out of
                // setup.
                prefs.initFlag.set(true);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 5 adds detail, appending the callback's own toString; every other kind uses
        // the default Object text.
        switch (a) {
            case 5: {
                return j_2.class.getSimpleName() + "," + (FutureCallback) c;
            }
            default: {
                return super.toString();
            }
        }
    }
}

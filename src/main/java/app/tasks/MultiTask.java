/*
 * Runs one deferred action chosen by an integer kind, using two untyped operands that each branch
 * casts to the types it needs. The branches forward credential errors to callbacks, apply fragment
 * operation states to views, fetch the advertising id, pass on player and RTC events, compute a
 * GPU score behind a latch, send a one-time install ping, refresh stored access tokens, and queue
 * or persist app events. If an operand has the wrong type for its kind, the action fails at run
 * time with ClassCastException. Whatever escapes a branch is rethrown unchanged through rethrow.
 * Some branches read and write static state such as ScoreCache fields, i4.h_2 fields and
 * SharedPreferences, so running them in different orders can give different results.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;

import app.analytics.EventTracker;
import app.errors.ErrorObserver;
import app.player.AgoraMediaPlayer;
import app.player.PlayerListener;
import app.session.UserSession;
import fragments.StringUtils;

import com.app.global.BaseTitleBarActivity;
import com.app.global.BaseTitleBarActivity2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.measurement.Q_2;

import device.perf.ArmPerfDevicePerfScorer;
import device.perf.DevicePerfScorer;
import device.perf.ScoreCache;

import h4.A_2;
import h4.E_2;
import h4.G_2;
import h4.H_2;
import h4.I_2;
import h4.h_2;
import h4.j_2;
import h4.w_2;

import app.events.AppEventQueue;
import app.events.AttributeKey;
import app.events.AutoLogPolicy;
import app.events.k_2;
import app.events.m_2;

import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import live.player.PlaybackCallback;
import rtc.publisher.AgoraPublisher;
import rtc.publisher.PublisherCallback;

import w4.O_2;
import androidx.fragment.app.SpecialEffectsController.Operation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiTask implements Runnable {
    /**
     * Values with no case label, such as 2, 3, 4, 13, 14 or 27, fall to the default branch, which
     * treats the operands as an AttributeKey and an AppEventQueue.
     */
    public final int kind;
    /**
     * The constructor does not check either operand. Each kind needs its own pairing, for example
     * a Context with a Function1 for kind 15, or a CountDownLatch with a double[] for kind 22.
     */
    public final Object target;
    public final Object argument;

    public MultiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs one of several deferred actions, selected by kind.
    @Override
    public final void run() {
        // Any throwable from a branch, checked or not, goes through rethrow. It therefore leaves
        // run unchanged, even though Runnable.run declares no exceptions.
        try {
            switch (kind) {
                case 0:
                    {
                        CredentialProviderBeginSignInController fragment = (CredentialProviderBeginSignInController) target;
                        // The value is read from the Ref.ObjectRef only when the task runs, so the
                        // callback receives whatever was last stored in element, not the value it
                        // held when the task was built.
                        Ref.ObjectRef parcel = (Ref.ObjectRef) this.argument;
                        CredentialManagerCallback callback = fragment.getCallback();
                        Object value = parcel.element;
                        // The callback is used as a raw type, so the element is passed without a
                        // type check at this point.
                        callback.onError(value);
                        return;
                    }
                case 1:
                    {
                        CredentialProviderBeginSignInController fragment = (CredentialProviderBeginSignInController) target;
                        androidx.credentials.exceptions.GetCredentialException record = (androidx.credentials.exceptions.GetCredentialException) this.argument;
                        // This is the same delivery as kind 0, but the exception is held directly
                        // rather than through a Ref.
                        fragment.getCallback().onError(record);
                        return;
                    }
                case 5:
                    ((CredentialManagerCallback) target).onError(this.argument);
                    return;
                case 6:
                    Q_2.p(target);
                    throw null;
                case 7:
                    Q_2.p(target);
                    throw null;
                case 8:
                    Q_2.p(target);
                    throw null;
                case 9:
                    Q_2.p(target);
                    throw null;
                case 10:
                    {
                        ErrorObserver observer = (ErrorObserver) target;
                        Throwable error = (Throwable) this.argument;
                        // The listener is read from the observer when the task runs, not when it
                        // is built.
                        observer.listener.onError(error);
                        return;
                    }
                case 11:
                    {
                        // The operation's view takes the operation's final state.
                        Operation operation = (Operation) this.argument;
                        operation.getFinalState().applyState(operation.getFragment().getView());
                    }
                    return;
                case 12:
                    {
                        p_2 host = (p_2) target;
                        ViewGroup container = (ViewGroup) this.argument;
                        // Each entry's a field supplies the operation whose final state is
                        // attached to the container.
                        for (q_2 entry : (List<q_2>) host.c) {
                            Operation record = entry.a;
                            View view = record.getFragment().getView();
                            // Fragments that have no view are skipped. Their operations leave the
                            // container unchanged.
                            if (view != null) {
                                StringUtils.attachView(record.getFinalState(), view, container);
                            }
                        }
                        return;
                    }
                case 15:
                    {
                        Context context = (Context) target;
                        Function1 callback = (Function1) this.argument;
                        try {
                            // The Google Play services call blocks and throws
                            // IllegalStateException on the main thread, so this kind has to run on
                            // a background thread. That exception and any I/O failure both end up
                            // in the catch below.
                            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                            // With a null callback the id is still fetched but then discarded.
                            if (callback != null) {
                                callback.invoke(id);
                            }
                        } catch (Exception e) {
                            // Failures are reported and not rethrown. The message combines the
                            // exception class text, " 1 " and the exception message, for example
                            // "class java.io.IOException 1 timeout".
                            EventTracker.trackEventWithParams("google_ad_id_error",
                                    Collections.singletonMap("message",
                                    e.getClass().toString() + " 1 " + e.getMessage()));
                            e.printStackTrace();
                        }
                        return;
                    }
                case 16:
                    // In both title-bar kinds the target is the callback and the argument is the
                    // activity, in the same order as the static hook's parameters.
                    BaseTitleBarActivity.onTitleBarMeasured((Function1) target, (BaseTitleBarActivity) this.argument);
                    return;
                case 17:
                    BaseTitleBarActivity2.onTitleBarMeasured((Function1) target, (BaseTitleBarActivity2) this.argument);
                    return;
                case 18:
                    {
                        // Height starts at 0 so that, when there is no stored info yet, the stored
                        // size counts as 0 by 0.
                        int height = 0;
                        PlayerUpdatedInfo info = (PlayerUpdatedInfo) target;
                        AgoraMediaPlayer player = (AgoraMediaPlayer) this.argument;
                        Log.i("AgoraSubscription", "onPlayerInfoUpdated " + (info != null ? info.toString() : null));
                        PlayerUpdatedInfo current = player.mediaInfo;
                        int currentWidth;
                        // Worked trace: the first update reports 1280 by 720 while mediaInfo is
                        // null, so 0 by 0 differs, the listener is told 1280 by 720, and the info
                        // is stored. A later 1280 by 720 update changes nothing.
                        if (current == null) {
                            currentWidth = 0;
                        } else {
                            height = (int) current.getVideoHeight();
                            currentWidth = (int) current.getVideoWidth();
                        }
                        int newWidth = (int) info.getVideoWidth();
                        int newHeight = (int) info.getVideoHeight();
                        if (currentWidth != newWidth || height != newHeight) {
                            PlayerListener listener = player.listener;
                            if (listener != null) {
                                listener.onVideoSizeChanged((int) info.getVideoWidth(), (int) info.getVideoHeight());
                            }
                            // The stored info is replaced only when the size changes. An update
                            // with the same size but other changed fields leaves the older object
                            // in mediaInfo.
                            player.mediaInfo = info;
                        }
                        return;
                    }
                case 19:
                    {
                        IRtcEngineEventHandler.AudioVolumeInfo[] volumes = (IRtcEngineEventHandler.AudioVolumeInfo[]) target;
                        PlaybackCallback callback = (PlaybackCallback) this.argument;
                        // Each volume entry triggers one callback, with its uid formatted as a
                        // decimal string. An empty array triggers none.
                        for (IRtcEngineEventHandler.AudioVolumeInfo info : volumes) {
                            String uid = String.valueOf(info.uid);
                            callback.onAudioLevel(info.volume, uid);
                        }
                        return;
                    }
                case 20:
                    {
                        IRtcEngineEventHandler.AudioVolumeInfo[] volumes = (IRtcEngineEventHandler.AudioVolumeInfo[]) target;
                        PlaybackCallback callback = (PublisherCallback) this.argument;
                        // Same fan-out as kind 19, but with the callback taken from the publisher
                        // side.
                        for (IRtcEngineEventHandler.AudioVolumeInfo info : volumes) {
                            String uid = String.valueOf(info.uid);
                            callback.onAudioLevel(info.volume, uid);
                        }
                        return;
                    }
                case 21:
                    {
                        AgoraPublisher publisher = (AgoraPublisher) target;
                        String uid = (String) this.argument;
                        PlaybackCallback listener = publisher.listener;
                        // If no listener is set, the join notification is dropped.
                        if (listener != null) {
                            listener.onUserJoined(uid);
                        }
                        return;
                    }
                case 22:
                    {
                        CountDownLatch latch = (CountDownLatch) target;
                        double[] scores = (double[]) this.argument;
                        ArrayList labels = ScoreCache.frequencyLabels;
                        // These queries return strings from the current GL context, so this kind
                        // must run on a thread that has one bound. The first string becomes
                        // ScoreCache.gpuModel, and both are logged.
                        String renderer = GLES20.glGetString(7937);
                        String vendor = GLES20.glGetString(7936);
                        ScoreCache.gpuModel = renderer;
                        Log.d("DeviceLevelUtils", "glRenderer: " + renderer + ",glVendor: " + vendor);
                        // The latch is released after gpuModel is set but before the score is
                        // computed. A thread woken here can read gpuModel, but it has no ordering
                        // guarantee for scores[0].
                        latch.countDown();
                        // This throws NullPointerException when the second string is null. By then
                        // the latch has already been counted down.
                        vendor.getClass();
                        // The match is exact and case-sensitive: "Qualcomm" selects
                        // UserSession(25), "ARM" selects ArmPerfDevicePerfScorer, and anything
                        // else selects DevicePerfScorer. The chosen scorer's result for the
                        // renderer string is written to scores[0].
                        scores[0] = (!vendor.equals("Qualcomm") ? !vendor.equals("ARM") ? new DevicePerfScorer() : new ArmPerfDevicePerfScorer()
                                : new UserSession(25)).getGpuScore(renderer);
                        return;
                    }
                case 23:
                    {
                        Function0 action = (Function0) target;
                        CountDownLatch latch = (CountDownLatch) this.argument;
                        // The latch is counted down only if the action returns normally. If the
                        // action throws, the count stays and the exception propagates.
                        action.invoke();
                        latch.countDown();
                        return;
                    }
                case 24:
                    {
                        h4.g_2 holder = (h4.g_2) target;
                        Q_2.p(this.argument);
                        q2.b_2 store = h4.g_2.f;
                        holder.a();
                        return;
                    }
                case 25:
                    {
                        Context context = (Context) target;
                        String applicationId = (String) this.argument;
                        w_2 provider = w_2.a;
                        // The whole install ping is skipped while the provider is in the B4.a_2.a
                        // set.
                        if (!B4.a_2.a.contains(provider)) {
                            try {
                                w4.c_2 attribution = h4.l_2.f(context);
                                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                        0);
                                // The key is scoped to each application id, for example "123ping".
                                // A null id gives "nullping".
                                String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                                // A stored value of 0, or no entry at all, means no ping has been
                                // recorded for this application id.
                                long lastPing = sharedPreferences.getLong(pingKey, 0L);
                                JSONObject object;
                                try {
                                    // Lets the JSONException catch below compile.
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    HashMap attributes = q4.e_2.a;
                                    q4.d_2 eventType = q4.d_2.MOBILE_INSTALL_EVENT;
                                    j_2 writer = k_2.b;
                                    String attributionId = j_2.q(context);
                                    O_2.L();
                                    object = q4.e_2.a(eventType, attribution, attributionId,
                                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                            .getBoolean("limitEventUsage", false), context);
                                } catch (JSONException e) {
                                    // A JSON failure while building the payload is wrapped and
                                    // thrown. The Exception catch below then swallows it.
                                    throw new h4.p_2("An error occurred while publishing install.", e);
                                }
                                ScheduledThreadPoolExecutor unusedExecutor = m_2.c;
                                String referrer = h4.l_2.i();
                                if (referrer != null) {
                                    // The referrer is added only when one is available.
                                    object.put("install_referrer", referrer);
                                }
                                // The path is built from the application id, for example
                                // "123/activities".
                                String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                                w_2.r.getClass();
                                String apiVersion = E_2.j;
                                E_2 request = j_2.y(null, path, object, null);
                                // request.c() is called on every run that gets this far, whatever
                                // the value of lastPing. This check only decides whether the
                                // current time is recorded, which happens only when none is stored
                                // and the result's c field is null.
                                if (lastPing == 0L && request.c().c == null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putLong(pingKey, System.currentTimeMillis());
                                    // apply writes the preference asynchronously, but the
                                    // in-memory value updates at once, so a later run in this
                                    // process sees the new time.
                                    editor.apply();
                                    w4.m_2 dispatcher = w4.E_2.b;
                                    w_2.g();
                                }
                            } catch (Exception e) {
                            } catch (Throwable e) {
                                // The Exception catch above takes ordinary exceptions first, so
                                // only other throwables, such as Errors, reach this report.
                                B4.a_2.a(provider, e);
                            }
                        }
                        return;
                    }
                case 26:
                    {
                        ArrayList pairs = (ArrayList) target;
                        H_2 batch = (H_2) this.argument;
                        // Each pair's first element is applied to its second before any token item
                        // is processed.
                        for (Pair pair : (ArrayList<Pair>) pairs) {
                            ((A_2) pair.first).a((I_2) pair.second);
                        }
                        // Every path through one item, including the one that stores a new token,
                        // ends with completed set to false. On the failure paths this happens just
                        // before the throwable is rethrown.
                        for (G_2 item : (ArrayList<G_2>) batch.c) {
                            h4.e_2 entry = (h4.e_2) item;
                            h4.a_2 source = entry.b;
                            AtomicBoolean cancelled = entry.c;
                            AtomicBoolean completed = entry.g.d;
                            G.k_2 data = entry.a;
                            String token = (String) data.c;
                            int duration = data.a;
                            Long lastRefresh = (Long) data.d;
                            String graphDomain = (String) data.e;
                            blockA: {
                                blockB: {
                                    q2.b_2 store;
                                    Throwable error;
                                    Date expires;
                                    String userId;
                                    String appId;
                                    Set permissions;
                                    blockC: {
                                        try {
                                            store = h4.g_2.f;
                                            // If the store has no current token, or its i field
                                            // differs from the source's i, the item is skipped
                                            // without any change.
                                            if (store.s().c == null) {
                                                break blockA;
                                            }
                                            h4.a_2 current = store.s().c;
                                            if (!Intrinsics.areEqual(current == null ? null : current.i, source.i)) {
                                                break blockA;
                                            }
                                            // When the flag is false, no token came back and
                                            // data.a is 0, the item ends with no new token stored.
                                            if (!cancelled.get() && token == null && duration == 0) {
                                                break blockB;
                                            }
                                            expires = source.a;
                                            // data.a is taken as an absolute time in epoch
                                            // seconds, for example 1700000000 gives
                                            // Date(1700000000000). Otherwise data.b is taken as
                                            // seconds from now, for example 3600 gives now plus
                                            // one hour. If both are 0, the source's expiry is
                                            // kept. The 1000L factor makes the arithmetic long, so
                                            // it does not overflow int.
                                            if (data.a != 0) {
                                                long millis = data.a * 1000L;
                                                expires = new Date(millis);
                                            } else if (data.b != 0) {
                                                long time = new Date().getTime();
                                                int seconds = data.b;
                                                expires = new Date(seconds * 1000L + time);
                                            }
                                            Object unused = h4.a_2.l;
                                            // Without a new token string, the source's existing
                                            // token is carried over.
                                            if (token == null) {
                                                token = source.e;
                                            }
                                            userId = source.h;
                                            appId = source.i;
                                            // Each of the three sets comes from the source when
                                            // the cancelled flag is false, and from the entry's d,
                                            // e and f fields when it is true.
                                            if (!cancelled.get()) {
                                                permissions = source.b;
                                                break blockC;
                                            }
                                        } catch (Throwable e2) {
                                            error = e2;
                                            completed.set(false);
                                            throw error;
                                        }
                                        permissions = entry.d;
                                    }
                                    Set declined;
                                    blockD: {
                                        try {
                                            if (!cancelled.get()) {
                                                declined = source.c;
                                                break blockD;
                                            }
                                        } catch (Throwable e2) {
                                            error = e2;
                                            completed.set(false);
                                            throw error;
                                        }
                                        declined = entry.e;
                                    }
                                    Set expired;
                                    blockE: {
                                        try {
                                            if (!cancelled.get()) {
                                                expired = source.d;
                                                break blockE;
                                            }
                                        } catch (Throwable e2) {
                                            error = e2;
                                            completed.set(false);
                                            throw error;
                                        }
                                        expired = entry.f;
                                    }
                                    try {
                                        h_2 tokenSource = source.f;
                                        Date now = new Date();
                                        Date lastRefreshDate;
                                        // The refresh time is also in epoch seconds. Without it,
                                        // the source's value is kept.
                                        if (lastRefresh != null) {
                                            long millis = lastRefresh * 1000L;
                                            lastRefreshDate = new Date(millis);
                                        } else {
                                            lastRefreshDate = source.j;
                                        }
                                        if (graphDomain == null) {
                                            graphDomain = source.k;
                                        }
                                        // Values that are not in the response are taken from the
                                        // source token, so the new object differs from the source
                                        // only in the fields the response supplied.
                                        h4.a_2 created = new h4.a_2(token, userId, appId, permissions, declined, expired,
                                                tokenSource, expires, now, lastRefreshDate, graphDomain);
                                        // The new token replaces the current one in the store,
                                        // with true passed as the second argument.
                                        store.s().c(created, true);
                                        break blockA;
                                    } catch (Throwable e2) {
                                        error = e2;
                                    }
                                    completed.set(false);
                                    throw error;
                                }
                                completed.set(false);
                                continue;
                            }
                            completed.set(false);
                        }
                        return;
                    }
                case 28:
                    {
                        AttributeKey info = (AttributeKey) target;
                        app.events.e_2 event = (app.events.e_2) this.argument;
                        androidx.lifecycle.G_2 queueMap = i4.h_2.a;
                        if (!B4.a_2.a.contains(i4.h_2.class)) {
                            try {
                                androidx.lifecycle.G_2 queues;
                                androidx.lifecycle.G_2 sameMap = queues = i4.h_2.a;
                                synchronized (queues) {
                                    // The lookup and the enqueue happen under the map's lock. If
                                    // no queue exists for this key, the event is dropped.
                                    AppEventQueue eventQueue = sameMap.d(info);
                                    if (eventQueue != null) {
                                        eventQueue.enqueue(event);
                                    }
                                }
                                AutoLogPolicy policy;
                                // Both branches compute the same thing, so the switch value does
                                // not change which policy is read.
                                switch (k_2.b.a) {
                                    case 13:
                                        {
                                            ScheduledThreadPoolExecutor unusedExecutor = m_2.c;
                                            policy = h4.l_2.h();
                                            break;
                                        }
                                    default:
                                        {
                                            ScheduledThreadPoolExecutor unusedExecutor = m_2.c;
                                            policy = h4.l_2.h();
                                            break;
                                        }
                                }
                                // Worked trace: with any policy other than EXPLICIT_ONLY, a count
                                // of 101 triggers an immediate flush marked EVENT_THRESHOLD, while
                                // a count of 100 falls through. The scheduling branch also runs
                                // under EXPLICIT_ONLY whatever the count.
                                if (policy != AutoLogPolicy.EXPLICIT_ONLY && i4.h_2.a.c() > 100) {
                                    i4.h_2.d(i4.p_2.EVENT_THRESHOLD);
                                } else if (i4.h_2.c == null) {
                                    // A task already held in i4.h_2.c is not replaced, so repeated
                                    // calls schedule at most one pending flush until that field is
                                    // cleared.
                                    i4.h_2.c = i4.h_2.b.schedule(i4.h_2.d, 15L, TimeUnit.SECONDS);
                                }
                            } catch (Throwable e) {
                                B4.a_2.a(i4.h_2.class, e);
                            }
                        }
                        return;
                    }
                default:
                    {
                        AttributeKey info = (AttributeKey) target;
                        AppEventQueue queue = (AppEventQueue) this.argument;
                        androidx.lifecycle.G_2 queueMap = i4.h_2.a;
                        // Persistence is skipped while i4.h_2 is in the B4.a_2.a set. Failures are
                        // reported there and not rethrown.
                        if (!B4.a_2.a.contains(i4.h_2.class)) {
                            try {
                                app.events.SdkUtils.persistEvent(info, queue);
                            } catch (Throwable e) {
                                B4.a_2.a(i4.h_2.class, e);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time because of erasure, so the original throwable is
        // thrown unchanged. The declared return type lets a caller write "throw rethrow(e)", even
        // though this method never returns.
        throw (T) thrown;
    }
}

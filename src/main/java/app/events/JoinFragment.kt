/*
 * Runs one of many unrelated small jobs, chosen by the integer kind, on the two untyped
 * constructor arguments. Each branch of run casts first and second to the types it needs, so a
 * caller must pair each kind with arguments of the right types or the cast throws
 * ClassCastException. Many branches first check ComponentRegistry.crashingObjects and return early
 * if their class is listed. These branches also send any Throwable to
 * ComponentRegistry.handleThrowable for that same class. Kinds 10 and 11 are handed to provideOnce
 * and addToSet, and every kind without its own branch goes to the asynchronous PAGFile load.
 */
package app.events

import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.launcher.ARouter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.TokenStore
import app.callback.ResultCallback
import app.callback.Supplier
import com.google.common.util.concurrent.ListenableFuture
import app.core.FeatureCallback
import app.handler.Request
import app.core.SdkContext
import app.eventfilter.EventTypeFilter
import app.executors.WorkerPool
import app.features.Feature
import app.features.FeatureManager
import app.gating.CustomEventsGate
import app.gating.EventDispatcher
import app.gating.EventKind
import app.gmstasks.CompletionSource
import app.guard.ComponentRegistry
import app.flow.GuideStore
import app.indexing.IndexingLogger
import app.indexing.IndexingScheduler
import di.internal.DoubleCheck
import app.inject.LazySet
import app.installations.TokenFetcher
import app.limits.KeyLimits
import app.live.databinding.LiveRoomBinding2
import app.live.room2.LiveRoomFragment
import kotlinx.coroutines.Dispatchers
import app.reporting.KeyValueWriter
import app.reporting.ReportingCore
import app.report2.ReportSender
import app.runners.ScheduledWrite
import app.scene.SeatState
import app.tasks.TaskHolder
import app.threads.SettableTask
import app.threads.ThreadConfig
import com.google.android.datatransport.Priority as SendPriority
import com.google.android.datatransport.runtime.ForcedSender
import kotlin.Pair
import base.BaseFragment
import app.ui.panel.SlidingPanel
import app.view.ViewProvider
import app.viewtracking.TextInputTracker
import app.work.BatchSender
import com.airbnb.lottie.LottieAnimationView
import com.app.global.PropHelper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.o0_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Tasks
import com.sysaro.live.message.model.RoomUserUpdateNotify
import com.sysaro.live.view.LiveRoomInterceptTouchView
import com.sysaro.person.page.StreamerRecordVideoActivity
import com.live.cb.game.baishun.js.GameJsBridge
import com.live.cb.game.baishun.view.GameWebView
import live.room.ui.ChatRequestContinuation
import live.room.ui.DismissCallback
import live.room.ui.EntranceEffectPresenter
import live.room.ui.LiveRoomBindings
import live.room.ui.LiveRoomPresenter
import live.room.ui.SessionClearCoroutine
import live.room.ui.VideoChatPresenter
import org.json.JSONObject
import org.libpag.PAGFile
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import androidx.core.os.bundleOf

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
/**
 * Runs one of several small tasks, chosen by [kind], on the two given arguments.
 */
class JoinFragment(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    /**
     * No branch returns a value; results reach callers only through the objects passed in as
     * arguments. A wrong argument type fails only when its branch actually runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // context must be non-null, but events is dereferenced only when the stored mask
                // changes.
                val context = first as Context; val events = second as EventPair?
                val bundle = Bundle()
                // Class names are probed in order. Index i here pairs with keys[i] and with bit i
                // of the mask, so both arrays must keep the same length and order.
                val packages = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val keys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                // One bit per library found on the classpath
                var bitmask = 0
                // For example, if only the first and third classes load, bits 0 and 2 are set and
                // the mask is 5, and those two keys are put into the bundle with value 1.
                for (i in packages.indices) {
                    try {
                        // Class.forName throws ClassNotFoundException for an absent class, so that
                        // index leaves both its bit and its bundle key unset.
                        Class.forName(packages[i])
                        bundle.putInt(keys[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // The event is logged only when the mask differs from the stored value, which
                // defaults to 0. So if no classes are found on the first run, nothing is logged.
                // The new mask is saved with apply, which writes asynchronously, before the event
                // is logged.
                if (prefs.getInt("kitsBitmask", 0) != bitmask) {
                    prefs.edit().putInt("kitsBitmask", bitmask).apply()
                    events!!.logInternalEvent("fb_sdk_initialize", bundle)
                }
            }
            1 -> {
                val root = first as View?; val listener = second as TextInputTracker?
                if (ComponentRegistry.crashingObjects.contains(TextInputTracker::class.java)) return
                try {
                    // Only EditText roots are tracked; any other view, or null, does nothing.
                    if (root is EditText) {
                        listener!!.track(root)
                    }
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(TextInputTracker::class.java, t)
                }
            }
            2 -> {
                // A type passes only if it is in trackedTypes and not in excludedTypes; both
                // checks run even when eventType is null.
                val eventType = first as Int?; val events = second as List<*>?
                if (EventTypeFilter.excludedTypes.contains(eventType)) return
                if (!EventTypeFilter.trackedTypes.contains(eventType)) return

                // After five re-queues, the pending list and counter are reset instead of the list
                // growing. For example, a call with retryCount 4 adds the events and makes it 5,
                // and the next call clears everything. Otherwise the events are inserted at index
                // 0, ahead of those already pending.
                if (EventTypeFilter.retryCount >= 5) {
                    EventTypeFilter.pendingEvents().clear()
                    EventTypeFilter.retryCount = 0
                } else {
                    EventTypeFilter.pendingEvents().addAll(0, events!!)
                    EventTypeFilter.retryCount++
                }
            }
            3 -> {
                val eventName = first as String?; val params = second as Bundle?
                if (ComponentRegistry.crashingObjects.contains(IndexingLogger::class.java)) return
                try {
                    val context = SdkContext.applicationContext()
                    // The event is logged through a LoggerWrapper built on the SDK application
                    // context; note that logEvent takes params before eventName.
                    LoggerWrapper(context).logger.logEvent(params, eventName)
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(IndexingLogger::class.java, t)
                }
            }
            4 -> {
                val debugger = first as IndexingScheduler?; val task = second as TimerTask?
                if (ComponentRegistry.crashingObjects.contains(IndexingScheduler::class.java)) return
                try {
                    try {
                        // Any running timer is cancelled first, so at most one schedule stays
                        // active through debugger.timer.
                        val timer = debugger!!.timer
                        timer?.cancel()
                        // Clearing previousDigest makes the next settings pass in kind 5 send its
                        // request even if its hash equals the last one sent.
                        debugger.previousDigest = null
                        val newTimer = Timer()
                        // The task runs at once and then every 1000 ms. If scheduling throws, for
                        // example for a null or already scheduled task, the error is only logged
                        // and timer still holds the cancelled timer.
                        newTimer.scheduleAtFixedRate(task, 0L, 1000L)
                        debugger.timer = newTimer
                    } catch (e: Exception) {
                        Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                    }
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(IndexingScheduler::class.java, t)
                }
            }
            5 -> {
                val settingsStr = first as String?; val debugger = second as IndexingScheduler?
                if (ComponentRegistry.crashingObjects.contains(IndexingScheduler::class.java)) return
                try {
                    val bytes = settingsStr!!.toByteArray(Charsets.UTF_8)
                    // If MD5 is unavailable, digest is null, so hash is null too.
                    val digest = try {
                        MessageDigest.getInstance("MD5")
                    } catch (e: NoSuchAlgorithmException) {
                        null
                    }
                    val hash = digest?.let {
                        it.update(bytes)
                        val digestBytes = it.digest()
                        val builder = StringBuilder()
                        for (value in digestBytes) {
                            // Each byte becomes two lowercase hex digits, high nibble first.
                            // Masking with 0xF drops the sign bits of negative bytes, so byte -1
                            // gives "ff" and 10 gives "0a". The 16 MD5 bytes therefore yield 32
                            // characters.
                            builder.append(Integer.toHexString((value.toInt() shr 4) and 0xF))
                            builder.append(Integer.toHexString(value.toInt() and 0x0F))
                        }
                        builder.toString()
                    }
                    val eventsCache = TokenStore.currentToken()
                    // A null hash always leads to a send; otherwise a send happens only when the
                    // hash differs from previousDigest.
                    if (hash == null || hash != debugger!!.previousDigest) {
                        // The request is built from the settings text, the current token and the
                        // application id.
                        val filePath = Request.forSettings(settingsStr, eventsCache, SdkContext.applicationId())
                        debugger!!.sendToServer(filePath, hash)
                    }
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(IndexingScheduler::class.java, t)
                }
            }
            6 -> {
                val store = first as BatchSender?; val runnable = second as Runnable?
                if (ComponentRegistry.crashingObjects.contains(BatchSender::class.java)) return
                try {
                    // Pending items are copied into a new list, so flush works on a snapshot
                    // rather than the live collection.
                    val snapshot = ArrayList(store!!.pending)
                    store.flush(snapshot, runnable)
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(BatchSender::class.java, t)
                }
            }
            7 -> {
                val key = first as String?; val event = second as AppEvent?
                if (ComponentRegistry.crashingObjects.contains(CustomEventsGate::class.java)) return
                try {
                    // listOf(event) builds a one-element list even when event is null.
                    val singleEvent = listOf(event)
                    // There are two nested guards. A failure inside send is charged to
                    // EventDispatcher and caught here, so it never reaches the outer
                    // CustomEventsGate handler.
                    if (!ComponentRegistry.crashingObjects.contains(EventDispatcher::class.java)) {
                        try {
                            EventDispatcher.instance.send(EventKind.CUSTOM_APP_EVENTS, key, singleEvent)
                        } catch (t: Throwable) {
                            ComponentRegistry.handleThrowable(EventDispatcher::class.java, t)
                        }
                    }
                } catch (t: Throwable) {
                    ComponentRegistry.handleThrowable(CustomEventsGate::class.java, t)
                }
            }
            8 -> {
                val context = first as FeatureSetup
                // Each feature is checked with its own FeatureCallback number. CloudBridge is
                // checked last but uses number 2.
                FeatureManager.checkFeature(FeatureCallback(1), Feature.AAM)
                FeatureManager.checkFeature(FeatureCallback(3), Feature.RestrictiveDataFiltering)
                FeatureManager.checkFeature(FeatureCallback(4), Feature.PrivacyProtection)
                FeatureManager.checkFeature(FeatureCallback(5), Feature.EventDeactivation)
                FeatureManager.checkFeature(FeatureCallback(6), Feature.IapLogging)
                FeatureManager.checkFeature(FeatureCallback(7), Feature.ProtectedMode)
                FeatureManager.checkFeature(FeatureCallback(8), Feature.MACARuleMatching)
                FeatureManager.checkFeature(FeatureCallback(9), Feature.BlocklistEvents)
                FeatureManager.checkFeature(FeatureCallback(10), Feature.FilterRedactedEvents)
                FeatureManager.checkFeature(FeatureCallback(11), Feature.FilterSensitiveParams)
                FeatureManager.checkFeature(FeatureCallback(2), Feature.CloudBridge)
            }
            9 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters?
                service.jobFinished(params, false)
            }
            10 -> provideOnce()
            11 -> addToSet()
            13 -> {
                val thread = first as ThreadConfig
                val runnable = second as Runnable?
                Process.setThreadPriority(thread.priority)
                thread.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                runnable!!.run()
            }
            14 -> {
                val task = first as Callable<*>?
                val handler = second as TaskHolder?
                try {
                    // The callable's result resolves the holder's task, and an Exception fails it
                    // instead. A Throwable that is not an Exception, such as an Error, escapes
                    // run.
                    val result = task!!.call()
                    val gTask = handler!!.task as SettableTask
                    gTask.resolve(result)
                } catch (e: Exception) {
                    val gTask = handler!!.task as SettableTask
                    gTask.fail(e)
                }
            }
            15 -> {
                val cacheHelper = first as KeyValueWriter; val uri = second as String?
                cacheHelper.write(uri, false)
            }
            16 -> {
                val source = first as ReportingCore; val pkgName = second as String?
                val metadata = source.session.metadata
                // The value is trimmed with KeyLimits.trim at limit 1024 before it is compared and
                // stored.
                val evt = KeyLimits.trim(1024, pkgName)
                @Suppress("UNCHECKED_CAST")
                val reference = metadata.userIdRef as AtomicMarkableReference<String?>
                // Inside the reference lock, an unchanged value returns from run without
                // scheduling a write. A new value is stored with the mark set to true.
                synchronized(reference) {
                    val current = reference.reference
                    if (evt == current) return
                    reference.set(evt, true)
                }
                (metadata.executors as WorkerPool).diskWrite.submit(ScheduledWrite(metadata, 3))
            }
            17 -> {
                val uploader = first as ReportSender; val latch = second as CountDownLatch?
                try {
                    val transport = uploader.transport
                    val priority = SendPriority.HIGHEST
                    // Sends through the transport and blocks until done, at the highest priority.
                    ForcedSender.sendBlocking(transport, priority)
                } catch (ignored: Exception) {

                }
                // Because any Exception from the send is swallowed, the latch is still counted
                // down, so a thread waiting on it can continue.
                latch!!.countDown()
            }
            18 -> {
                val service = first as o0_2; val intent = second as Intent?
                o0_2.a(intent)
            }
            19 -> {
                val messaging = first as FirebaseMessaging; val sink = second as CompletionSource?
                try {
                    // Tasks.await blocks until the token task completes. On the main thread it
                    // throws IllegalStateException instead, which lands in the catch and fails the
                    // sink's task.
                    val token = Tasks.await(messaging.token)
                    sink!!.setResult(token)
                } catch (e: Exception) {

                    val task = sink!!.task
                    task.setException(e)
                }
            }
            20 -> {
                val source = first as TokenFetcher; val sink = second as CompletionSource?
                try {
                    // Same hand-off as kind 19: a fetched token resolves the sink, and any
                    // Exception fails the sink's task.
                    val token = source.fetch()
                    sink!!.setResult(token)
                } catch (e: Exception) {
                    val task = sink!!.task
                    task.setException(e)
                }
            }
            21 -> {
                val button = first as SlidingPanel; val listener = second as DismissCallback?
                val root = button.rootView()

                val safeFinish = Runnable { button.finish(listener) }
                val animatorSet = AnimatorSet()
                // Moves the root left by its full measured width; for example, a 1080-pixel-wide
                // root ends at -1080. A root that has not been measured has width 0 and does not
                // move.
                val anim = ObjectAnimator.ofFloat(root, "translationX", 0f, -root.measuredWidth.toFloat())
                animatorSet.playTogether(anim)
                animatorSet.duration = 100L
                // safeFinish, which calls finish with the listener, is handed to the listener
                // added to the animator set.
                animatorSet.addListener(androidx.appcompat.widget.d_2(safeFinish, 7))
                animatorSet.interpolator = DecelerateInterpolator()
                animatorSet.start()
            }
            22 -> {
                val presenter = first as EntranceEffectPresenter
                val notify = second as RoomUserUpdateNotify

                val url = notify.entranceEffect
                // Without an effect URL, nothing plays and pending is set.
                if (url == null) {
                    presenter.pending = true
                } else {
                    val resName = PropHelper.propFilePath(url)
                    val propFile = File(resName)
                    if (!propFile.exists()) {
                        val scope = presenter.fragment.lifecycleScope
                        // When the effect file is not yet on disk, SessionClearCoroutine is
                        // launched on Dispatchers.IO in the fragment's lifecycle scope, so it is
                        // cancelled with that lifecycle. pending stays true.
                        scope.launch(Dispatchers.IO, block = SessionClearCoroutine(url, null) as suspend CoroutineScope.() -> Unit)
                        presenter.pending = true
                    } else {
                        val pagFile = PAGFile.Load(propFile.absolutePath)
                        // If the file exists but PAGFile.Load returns null, nothing plays and
                        // pending keeps its previous value.
                        if (pagFile != null) {
                            val imageView = presenter.effectView
                            imageView.setComposition(pagFile)
                            // The composition plays once, and pending is cleared only after play
                            // has started.
                            imageView.setRepeatCount(1)
                            imageView.setVisibility(View.VISIBLE)
                            imageView.play()
                            imageView.invalidate()
                            presenter.pending = false
                        }
                    }
                }
            }
            23 -> {
                val handler = first as LiveRoomPresenter
                val host = second as LiveRoomFragment

                var vp = handler.config
                // The stub is inflated only on the first call. The resulting ViewProvider is
                // cached in handler.config, so later calls just show it again.
                if (vp == null) {
                    val rootBinding = host.binding as LiveRoomBinding2
                    val stub = rootBinding.secondStub
                    val stubRoot = stub.inflate()
                    val lottie = ViewBindings.findChildViewById<View>(stubRoot, 2131362324) as LottieAnimationView?
                    if (lottie == null) {
                        val missingId = stubRoot.getResources().getResourceName(2131362324)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                    val intercept = stubRoot as LiveRoomInterceptTouchView
                    val newVp = ViewProvider(2, lottie, intercept)
                    vp = newVp
                    handler.config = newVp
                    lottie.playAnimation()
                    intercept.setOnTouch(LiveRoomBindings(newVp, host, handler))
                }
                (vp.root as LiveRoomInterceptTouchView).setVisibility(View.VISIBLE)

                GuideStore.instance.markGuideShown("GUIDE_LIVE_ROOM_SCROLL_DOWN")
                // The guide is marked as shown each time, and sessionListener is posted to the
                // main handler to run after 5000 ms.
                host.mainHandler.postDelayed(handler.sessionListener, 5000L)
            }
            24 -> {
                val presenter = first as VideoChatPresenter
                val hosting = second as LiveRoomFragment?
                if (presenter.roomViewModel.state.value != SeatState.APPLYING &&
                    presenter.roomViewModel.state.value != SeatState.ON_SEAT &&
                    presenter.roomMode == 1
                ) {
                    // The request starts only when the seat state is neither APPLYING nor ON_SEAT
                    // and roomMode is 1. hosting must be non-null in that case.
                    hosting!!.lifecycleScope.launch(block = ChatRequestContinuation(presenter, hosting, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            25 -> {
                val provider = first as ListenableFuture<*>?
                val activity = second as StreamerRecordVideoActivity?
                StreamerRecordVideoActivity.bindPreview(provider, activity)
            }
            26 -> {
                val activity = first as FragmentActivity?; val dataJson = second as String?
                ARouter.getInstance()
                // The navigation result is shown only if it is a BaseFragment; null or any other
                // type does nothing.
                val fragment = ARouter.getInstance().build("/live/share").navigation() as Fragment?
                if (fragment is BaseFragment<*>) {
                    val fragmentManager = activity!!.getSupportFragmentManager()
                    // JSONObject throws JSONException on null or malformed dataJson, while
                    // optString does not throw when shareText is absent.
                    val shareText = JSONObject(dataJson).optString("shareText")
                    fragment.showWithArgs(fragmentManager, bundleOf(Pair("shareText", shareText)))
                }
            }
            27 -> {
                val webView = first as GameWebView?; val bridge = second as GameJsBridge?
                GameJsBridge.onDestroyRequested(webView, bridge)
            }
            28 -> {
                val webView = first as GameWebView; val script = second as String
                // The script runs by loading it in the web view as a javascript: URL.
                webView.loadUrl("javascript:$script")
            }
            else -> {
                // This branch is also reached by kind 12 and by every other number without its own
                // branch.
                val path = first as String?; val listener = second as PAGFile.LoadListener?
                PAGFile.LoadAsync(path, listener)
            }
        }
    }

    /**
     * Performs a one-time hand-off. It throws if the delegate is already set. Under the instance
     * lock, it takes the stored callback, clears it and installs instance2 as the delegate. It
     * then passes instance2 to that callback.
     */
    private fun provideOnce() {
        val instance = first as DoubleCheck
        val instance2 = second as Supplier?
        if (instance.delegate !== DoubleCheck.UNINITIALIZED) {
            throw IllegalStateException("provide() can be called only once.")
        }
        var local: ResultCallback?
        synchronized(instance) {
            local = instance.callback
            instance.callback = null
            instance.delegate = instance2
        }
        // The callback runs after the lock is released, so the lock is not held while it runs.
        // local must be non-null, which means a callback has to be registered before this runs.
        local!!.onResult(instance2)
    }

    /**
     * Until values exists, the supplier itself is parked in pendingProviders. After that, the
     * supplier is called under the lock and only its result goes into values.
     */
    private fun addToSet() {
        val instance = first as LazySet
        val provider = second as Supplier?
        var value: Any? = provider
        synchronized(instance) {
            val mutableSet: MutableSet<Any?>
            if (instance.values == null) {
                mutableSet = instance.pendingProviders
            } else {
                mutableSet = instance.values!!
                value = provider!!.get()
            }
            // Adding to a set ignores duplicates, so a repeated supplier or an equal result is
            // stored only once.
            mutableSet.add(value)
        }
    }
}

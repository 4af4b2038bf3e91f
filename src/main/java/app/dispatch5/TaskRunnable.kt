/*
 * Runs one of many unrelated jobs chosen by an integer type: font, consumer and lifecycle
 * callbacks, router interceptors, bundle-path caching, measurement events and app-instance ids,
 * install-referrer requests, job completion, app-bar flings, badge placement, crash-report
 * sending, auto-scroll steps and media teardown. Each job reads its inputs from the three untyped
 * slots, context, first and second, and casts them to the types that branch expects. Some jobs
 * chain into others: type 2 runs a callable off the caller's thread and posts a type 1 instance to
 * a Handler to deliver the result. Type 16 reposts itself on every animation frame until the fling
 * ends, and type 12 notifies a thread waiting on an AtomicReference.
 */
package app.dispatch5

import app.events2.AppController
import app.events2.AppMetadata
import app.events2.ConditionalProperty
import analytics.ConsentType
import app.events2.EventData
import com.google.android.gms.measurement.internal.zzjo as EventNames
import analytics.EventUtils
import analytics.InstallReferrerReader
import analytics.JobFinisher
import app.events2.MeasurementCore
import app.events2.TaskHelper as MeasurementHost
import app.events2.MeasurementCore as MeasurementManager
import app.events2.MediaSource
import app.events2.ServiceLogger
import android.app.job.JobParameters
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaExtractor
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appbar.AppBarScroller
import com.google.android.material.badge.BadgeDrawable as BadgeAttacher
import binder.BaseProxy
import app.ui.binding.AutoScrollBinding
import app.cache.DefaultCache
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.bumptech.glide.f_2
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.measurement.zzd as L_2
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.internal.measurement.X0_2
import com.google.android.gms.internal.measurement.zzaa as c_2
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.zzc as w_2
import com.google.android.material.appbar.AppBarLayout
import androidx.core.util.Consumer
import egl.MediaPlayerHolder
import egl.MediaRunnable
import eglfilter.GlFilter
import font.TypefaceHolder
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import job.JobServiceHolder
import lifecycle.DynamicLifecycleState
import lifecycle.LifecycleState
import referrer.ReferrerTask
import app.report2.ReportSender
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId as CrashReport
import com.alibaba.android.arouter.thread.CancelableCountDownLatch as LatchCounter
import app.task.DispatchRunnable
import app.person.ui.DispatchCallback
import app.events.SdkUtils
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

import com.alibaba.android.arouter.exception.HandlerException
/**
 * The three slots have no fixed meaning; the type decides which slot holds what. If a slot's
 * runtime class does not match what the chosen branch casts it to, run throws ClassCastException.
 * A null slot that a branch casts to a non-null type throws NullPointerException.
 */
class TaskRunnable(
    @JvmField val context: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField var type: Int,
) : Runnable {

    // the last argument only selects this argument order
    constructor(
        first: Any?,
        second: Any?,
        context: Any?,
        type: Int,
        unused: Int
    ) : this(context, first, second, type)

    /**
     * Builds a type 18 job: the sender goes into context, the report into first and the completion
     * source into second, which is where branch 18 reads them.
     */
    constructor(
        bundleService: ReportSender,
        destination: CrashReport,
        callback: TaskCompletionSource<*>
    ) : this(bundleService, destination, callback, 18)

    /**
     * Dispatches on the current type. Type is a var, so changing it before the next run selects a
     * different branch with the same slots. Any type not listed, including negative values, falls
     * into the media-release branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.type) {
            // When the holder has no callback, the safe call skips the delivery and the typeface
            // is dropped.
            0 -> ((this.first as TypefaceHolder).callback as FontRequestCallback?)?.onTypefaceRetrieved(this.second as Typeface)
            // Type 1 is the delivery half of type 2. Here first is the consumer and second is the
            // computed value, which may be null.
            1 -> (this.first as Consumer<Any?>).accept(this.second)
            2 -> {
                // Any Exception thrown by the callable becomes a null result, so the consumer
                // cannot tell a failure from a callable that returned null.
                val result = try {
                    (this.first as Callable<*>).call()
                } catch (e: Exception) {
                    // Errors that are not Exceptions are not caught and propagate out of run on
                    // the worker thread.
                    null
                }
                (this.context as Handler).post(TaskRunnable(this, this.second as Consumer<Any?>, result, 1))
            }
            // Here first is the postcard and second is the interceptor callback, despite the local
            // names.
            3 -> {
                val (interceptor, context) = this.first as Postcard to this.second as InterceptorCallback
                // ARouter keeps its interceptor list and chain step internal; its public
                // doInterceptions runs the same chain with the postcard's timeout.
                InterceptorServiceImpl().doInterceptions(interceptor, context)
            }
            // Registers one bundle file under a short name in the cache's store, then counts down
            // a latch so a thread waiting for all files can proceed.
            4 -> {
                val(callback, path) = this.second as DefaultCache to this.first as String
                val store = callback.getStore()
                // Leading and trailing whitespace is stripped before the name is taken. The
                // untrimmed path is still the value stored below.
                val cleanPath = path.trim().toString()
                // With no separator, lastIndexOf returns -1, so the whole trimmed path is used.
                // For example, " /data/libs/foo.bundle" gives "foo.bundle".
                val simpleName = cleanPath.substring(cleanPath.lastIndexOf(File.separator) + 1)
                val soName = if (simpleName.endsWith(".bundle")) {
                    // indexOf finds the first ".bundle", so "foo.bundle" becomes "foo" and
                    // "a.bundle.bundle" becomes "a".
                    simpleName.substring(0, simpleName.indexOf(".bundle"))
                } else {
                    simpleName
                }
                // A second path with the same short name replaces the earlier entry.
                store.put(soName, path)
                (this.context as CountDownLatch).countDown()
            }
            // The callback in first and the key in second are read from this runnable, not from
            // the lifecycle state, hence the labelled this.
            5 -> {
                (this.context as LifecycleState).apply {
                    // Replays the callbacks in order up to the recorded state, so a callback added
                    // late catches up. State 3 calls onCreate, onStart and onResume. The bundle is
                    // null when there is no saved state or no entry for the key.
                    val (callback, key) = this@TaskRunnable.first as LifecycleCallback to this@TaskRunnable.second as String?
                    if (state > 0) callback.onCreate(savedState?.getBundle(key))
                    if (state >= 2) callback.onStart()
                    if (state >= 3) callback.onResume()
                    // At state 4 or higher, onStop also runs, so a late callback ends up stopped
                    // like the host.
                    if (state >= 4) callback.onStop()
                }
            }
            // Applies the same replay to the dynamic lifecycle state: onCreate for any positive
            // state, then onStart, onResume and onStop at states 2, 3 and 4 or higher.
            6 -> {
                (this.context as DynamicLifecycleState).apply {
                    val (callback, key) = this@TaskRunnable.first as LifecycleCallback to this@TaskRunnable.second as String?
                    if (state > 0) callback.onCreate(savedState?.getBundle(key))
                    if (state >= 2) callback.onStart()
                    if (state >= 3) callback.onResume()
                    if (state >= 4) callback.onStop()
                }
            }
            // Asks the install referrer service for data about the package stored in the referrer
            // task. The task and reader come from context and the optional binder callback from
            // first.
            7 -> {
                val task = this.context as ReferrerTask
                val reader = task.reader as InstallReferrerReader
                val packageName = task.packageName as String
                val callback = this.first as com.google.android.gms.internal.measurement.K_2?
                val receiver = reader.core
                val scheduler = receiver.scheduler
                // Both the initialization check and the worker-thread check run before any logging
                // or binder call is made.
                MeasurementCore.checkInitialized(scheduler)
                scheduler.checkOnWorkerThread()
                val logger = receiver.logger

                // Without a callback, the branch skips the request and only logs a warning.
                if (callback != null) {
                    val args = Bundle().apply { putString("package_name", packageName) }
                    try {
                        // The request bundle and the parcel from obtainData pass through H_2.c
                        // before the call with transaction code 1. The reply goes through H_2.a
                        // with Bundle.CREATOR and is recycled once it has been read.
                        val proxy: BaseProxy = callback as M_2
                        val parcel = proxy.obtainData()
                        com.google.android.gms.internal.measurement.H_2.c(parcel, args)
                        val reply = proxy.transact(1, parcel)
                        val retVal = com.google.android.gms.internal.measurement.H_2.a(reply, Bundle.CREATOR) as Bundle?
                        reply.recycle()
                        // A null reply is only logged. Any exception from the transaction is
                        // caught below and logged with its message.
                        if (retVal == null) {
                            MeasurementCore.checkInitialized(logger)
                            logger.error.log("Install Referrer Service returned a null response")
                        }
                    } catch (e: Exception) {
                        MeasurementCore.checkInitialized(logger)
                        logger.error.logValue(e.message, "Exception occurred while retrieving the Install Referrer")
                    }
                } else {
                    MeasurementCore.checkInitialized(logger)
                    logger.warn.log("Attempting to use Install Referrer Service while it is not initialized")
                }

                val workerScheduler = reader.core.scheduler
                MeasurementCore.checkInitialized(workerScheduler)
                workerScheduler.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }
            // Sets or clears a conditional user property, depending on whether its property value
            // is null. checkReady runs first, before either manager call.
            8 -> {
                (this.context as AppController).apply {
                    manager.checkReady()
                    val (prop, meta) = Pair(this@TaskRunnable.first as ConditionalProperty, this@TaskRunnable.second as AppMetadata)
                    if (prop.property.getValue() == null) manager.clearConditionalProperty(prop, meta) else manager.setConditionalProperty(prop, meta)
                }
            }
            // Sends an event through an optional per-app engine before normal handling. Depending
            // on the engine's result, the event may be handled unchanged, replaced by an edited
            // copy, or followed by extra created events.
            9 -> {
                val controller = this.context as AppController
                var event = this.first as EventData

                // campaign events coming from the install referrer are renamed
                if ("_cmp" == event.name) {
                    val params = event.params
                    if (params != null) {
                        val bundle = params.bundle
                        // Only a non-empty parameter bundle is checked for the _cis source. Any
                        // other _cmp event keeps its name.
                        if (bundle.size() != 0) {
                            val src = bundle.getString("_cis")
                            if ("referrer broadcast" == src || "referrer API" == src) {
                                controller.manager.logger().verbose.logValue(event.toString(), "Event has been filtered ")
                                // The copy keeps the original params, origin and timestamp; only
                                // the name becomes "_cmpx".
                                event = EventData("_cmpx", event.params, event.origin, event.timestamp)
                            }
                        }
                    }
                }

                val eventName = event.name
                val metadata = this.second as AppMetadata
                val service = controller.manager
                val storageEngine = service.configStore
                val utils = service.utils
                MeasurementManager.checkRegistered(storageEngine)

                // Without a package name, or when no config exists or its p() value is 0, the
                // event goes straight to handleEvent at the end.
                if (!TextUtils.isEmpty(metadata.packageName)) {
                    val config = storageEngine.configs.get(metadata.packageName) as X0_2?
                    if (config != null && config.p() != 0) {
                        val appId = metadata.packageName
                        service.logger().debug.logValue(appId, "EES config found for")
                        val engineStore = service.configStore
                        MeasurementManager.checkRegistered(engineStore)
                        // An empty app id skips the lookup, so cfg stays null and the "not loaded"
                        // path is taken.
                        val cfg = if (!TextUtils.isEmpty(appId)) engineStore.engines.lookup(appId) as w_2? else null
                        if (cfg != null) {
                            var applied = false
                            try {
                                MeasurementManager.checkRegistered(utils)
                                // The event params are copied into a map, so the engine works on a
                                // copy, not on the event's own bundle.
                                val bundle = EventUtils.toParamMap(event.params.copyBundle(), true)
                                // If f_2.P returns null, the original event name is used as the
                                // tag.
                                val tag = f_2.P(eventName, EventNames.zzd, EventNames.zza) ?: eventName
                                applied = cfg.zzb(c_2(tag, event.timestamp, bundle))
                            } catch (e: L_2) {
                                // An L_2 error leaves applied false, so the unmodified event is
                                // still handled below.
                                service.logger().error.logValues(metadata.appId, "EES error. appId, eventName", eventName)
                            }
                            // The early return keeps the event from being handled a second time at
                            // the end of the branch.
                            if (!applied) {
                                service.logger().debug.logValue(eventName, "EES was not applied to event")
                                controller.handleEvent(event, metadata)
                                return
                            }
                            // An edit is detected by comparing zza and zzc of the engine's state.
                            // Only then is the event rebuilt from zza.
                            val isEdited = cfg.zze().zza() != cfg.zze().zzc()
                            val state = cfg.zze()
                            if (isEdited) {
                                service.logger().debug.logValue(eventName, "EES edited event")
                                MeasurementManager.checkRegistered(utils)
                                event = EventUtils.toEventData(state.zza())
                            }
                            controller.handleEvent(event, metadata)
                            // Created events are handled after the main event, in list order, each
                            // with the same metadata.
                            if (!cfg.zze().zzf().isEmpty()) {
                                (state.zzf() as List<c_2>).forEach {
                                    service.logger().debug.logValue(it.zzb(), "EES logging created event")
                                    MeasurementManager.checkRegistered(utils)
                                    controller.handleEvent(EventUtils.toEventData(it), metadata)
                                }
                            }
                            return
                        }
                        // The config exists but no engine is loaded for this app id. The event is
                        // still handled normally below.
                        service.logger().debug.logValue(appId, "EES not loaded for")
                    }
                }

                controller.handleEvent(event, metadata)
            }
            // Logs the event under the name passed in second, with the event's origin and name.
            // The params bundle is passed as null when the event has no params.
            10 -> {
                (this.context as AppController).apply {
                    core.assertInitialized()
                    val event = this@TaskRunnable.first as EventData
                    core.logEvent(this@TaskRunnable.second as String, event.origin, event.name, event.params?.bundle)
                }
            }
            // Clears the user property by name when its value is null; otherwise it sets the whole
            // property.
            11 -> {
                (this.context as AppController).apply {
                    core.assertInitialized()
                    val input = this@TaskRunnable.first as MediaSource
                    if (input.getValue() == null) core.clearUserProperty(input.name, this@TaskRunnable.second as AppMetadata) else core.setUserProperty(input, this@TaskRunnable.second as AppMetadata)
                }
            }
            // Fills the shared reference with the app instance id for a thread waiting on it. The
            // lock is needed both for the consistent set and get and because notify may only be
            // called while holding the monitor.
            12 -> {
                val instanceId = this.first as AtomicReference<Any?>
                synchronized(instanceId) {
                    try {
                        val service = this.context as MeasurementHost
                        try {
                            // With consent granted but no service client, the reference is left as
                            // it was and only an error is logged.
                            if (service.params().prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                val client = service.service
                                if (client == null) {
                                    service.getLogger().error.log("Failed to get app instance id")
                                } else {
                                    SdkUtils.checkNotNull(this.second as AppMetadata)
                                    // The id is stored even when it is null. The consent and prefs
                                    // copies are updated only for a non-null id.
                                    instanceId.set(client.getAppInstanceId(this.second as AppMetadata))
                                    val idValue = instanceId.get() as String?
                                    if (idValue != null) {
                                        service.params().consent.restoreAppInstanceId(idValue)
                                        service.params().prefs.appInstanceId.set(idValue)
                                    }
                                    service.onServiceUsed()
                                }
                            } else {
                                service.getLogger().info.log("Analytics storage consent denied; will not get app instance id")
                                service.params().consent.restoreAppInstanceId(null)
                                service.params().prefs.appInstanceId.set(null)
                                instanceId.set(null)
                            }
                        } catch (e: RemoteException) {
                            // On a RemoteException, the reference keeps its earlier value. The
                            // finally block still wakes the waiter.
                            service.getLogger().error.logValue(e, "Failed to get app instance id")
                        }
                    } finally {
                        // wakes the thread waiting for the id
                        (instanceId as java.lang.Object).notify()
                    }
                }
            }
            // Fetches the app instance id like type 12, but returns it as a Bundle to a result
            // callback instead of through a shared reference.
            13 -> {
                val metadata = this.first
                val callback = this.second
                val service = this.context as MeasurementHost
                // The result stays null when consent is denied, the client is missing or the
                // remote call fails. In all these cases, the callback still receives a bundle.
                var result: String? = null

                try {
                    if (!service.params().prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        service.getLogger().info.log("Analytics storage consent denied; will not get app instance id")
                        service.params().consent.restoreAppInstanceId(null)
                        service.params().prefs.appInstanceId.set(null)
                    } else {
                        val client = service.service
                        if (client != null) {
                            SdkUtils.checkNotNull(metadata as AppMetadata)
                            result = client.getAppInstanceId(metadata)

                            result?.let {
                                service.params().consent.restoreAppInstanceId(it)
                                service.params().prefs.appInstanceId.set(it)
                            }
                            service.onServiceUsed()
                        } else {
                            service.getLogger().error.log("Failed to get app instance id")
                        }
                    }
                } catch (e: RemoteException) {
                    service.getLogger().error.logValue(e, "Failed to get app instance id")
                } finally {
                    // This runs in finally, so the callback always gets a bundle under key "r",
                    // even after a RemoteException.
                    service.getResultSender().sendResult(callback as d0_2, Bundle().apply { putString("r", result) })
                }
            }
            // Sends the default event parameters from second to the service client, with the
            // metadata in first.
            14 -> {
                val metadata = this.first
                val service = this.context as MeasurementHost
                val client = service.service
                if (client != null) {
                    try {
                        SdkUtils.checkNotNull(metadata as AppMetadata)
                        // The parameters bundle may be null.
                        // transaction 19 of the service, the default event parameters
                        client.setConsent(this.second as Bundle?, metadata)
                    } catch (e: RemoteException) {
                        service.getLogger().error.logValue(e, "Failed to send default event parameters to service")
                    }
                } else {
                    // Without a connected client, nothing is sent and only an error is logged.
                    service.getLogger().error.log("Failed to send default event parameters to service")
                }
            }
            // Marks a scheduled upload job as finished on the holder's service. The job parameters
            // come from context and may be null.
            15 -> {
                val holder = this.first as JobServiceHolder
                val logger = this.second as ServiceLogger
                val params = this.context as JobParameters?
                logger.debugLog.log("AppMeasurementJobService processed last upload request.")
                (holder.service as JobFinisher).jobFinished(params)
            }
            // Advances one frame of an app-bar fling. If second is not a View, or the scroller has
            // no OverScroller, nothing happens and no frame is posted.
            16 -> {
                (this.second as? View)?.also { view ->
                    val scroller = this.context as AppBarScroller
                    val overScroller = scroller.overScroller
                    if (overScroller != null) {
                        // computeScrollOffset advances the scroller's position and returns false
                        // once the fling has finished.
                        val computeScrollOffset = overScroller.computeScrollOffset()
                        val parent = this.first as CoordinatorLayout
                        if (computeScrollOffset) {
                            // The header is moved to the scroller's current y, and then this same
                            // runnable is posted for the next animation frame. The loop continues
                            // until the offset stops changing.
                            scroller.setHeaderOffset(parent, view, scroller.overScroller.currY)
                            view.postOnAnimation(this)
                        } else {
                            // The fling has ended: snap to a child edge and update the lifted
                            // state, as a non-touch nested scroll stop (type 1) does.
                            scroller.onStopNestedScroll(parent, view as AppBarLayout, view, 1)
                        }
                    }
                }
            }
            // Places the badge relative to the anchor view in first, within the FrameLayout in
            // second.
            17 -> {
                (this.context as BadgeAttacher).updateBadgeCoordinates(
                    this.first as View,
                    this.second as FrameLayout
                )
            }
            // Sends one crash report, then sleeps the calling thread to pace the next send.
            18 -> {
                with(this.context as ReportSender) {
                    val report = this@TaskRunnable.first as CrashReport
                    sendReport(report, this@TaskRunnable.second as TaskCompletionSource<*>)
                    // The dropped on-demand exception count is reset once this report has been
                    // handed to sendReport.
                    callback.resetDroppedOnDemandExceptions()
                    // For example, with computeLevel 10 the base is 6000 ms.
                    val baseDelay = 60000.0 / computeLevel
                    // With refillRate 2 and updateLevel() returning 3, the delay is 2^3 × 6000 =
                    // 48000 ms, logged as "48.00 s". The result is capped at 3,600,000 ms.
                    val delay = min(3.6E06, Math.pow(refillRate, updateLevel().toDouble()) * baseDelay)
                    val message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) +
                        " s for report: " + report.sessionId
                    // Priority 3 is Log.DEBUG, so the message is built but only printed when debug
                    // logging is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    try {
                        // The sleep blocks this thread. An interrupt ends the wait early, and the
                        // interruption is swallowed.
                        Thread.sleep(delay.toLong())
                    } catch (e: InterruptedException) {
                    }
                }
            }
            // Performs one step of an auto-scrolling horizontal list: it either schedules another
            // scroll or resumes the waiting coroutine.
            19 -> {
                val binding = this.first as AutoScrollBinding
                binding.run {
                    // Direction 1 checks whether the list can still scroll right. If so, a
                    // listener is set and the scroll is started after 1 s (the listener resumes
                    // with 1000 at its end); otherwise the continuation resumes with 3000 ms.
                    if (scrollView.canScrollHorizontally(1)) {
                        scrollView.setListener(DispatchCallback(context as kotlinx.coroutines.CancellableContinuation<Long>, 1))
                        (second as Handler).postDelayed(
                            DispatchRunnable(binding, 24),
                            1000L
                        )
                    } else {
                        (context as kotlinx.coroutines.CancellableContinuation<Long>).resumeWith(kotlin.Result.success(3000L))
                    }
                }
            }
            else -> {
                // Tears down media playback for the holder in first: it stops and releases the
                // codec in second, the extractor in context, the textures, the filters and the
                // surface.
                val holder = this.first as MediaPlayerHolder
                holder.run {
                    // onReleaseStart is called before anything is released, and onReleaseEnd is
                    // called after the filters but before the output surface is released.
                    listener?.onReleaseStart()
                    // If any step throws, the remaining releases in this block are skipped. The
                    // state reset below still runs.
                    try {
                        (this@TaskRunnable.second as MediaCodec?)?.apply { stop(); release() }
                        (this@TaskRunnable.context as MediaExtractor?)?.release()
                        // Both the texture and the surface are set to null after release, so a
                        // later teardown will not release them again.
                        surfaceTexture?.release()
                        surfaceTexture = null
                        // The frame count and total time are both set to zero, so statistics start
                        // fresh for the next playback.
                        with(stats()) {
                            frameCount = 0L
                            totalTime = 0L
                        }
                        (renderer.filterGroup.filters as List<GlFilter>).forEach { it.release() }
                        listener?.onReleaseEnd()
                        surface?.apply { release() }
                        surface = null
                    } catch (e: Throwable) {
                        // failures while releasing are ignored
                    }
                    // These run outside the try block, so the holder always ends up not playing
                    // and reset, even after a failed release.
                    isPlaying = false
                    resetState()
                    // When the holder has no handler, the follow-up MediaRunnable is not posted.
                    if (notifyOnRelease) threadHolder.handler?.post(MediaRunnable(holder, 0))
                }
            }
        }
    }
}

/*
 * Runs one of several deferred callbacks, picked by the integer kind, with four untyped arguments
 * that each branch casts to its own types. Kinds 0 to 2 forward camera capture events, and 3 and 4
 * configure surfaces and then resume a suspended caller. Kind 5 releases a texture surface, 6 runs
 * an event prediction and stores the label, and 7 hands an event to a transport backend. Any other
 * kind writes pending session state to disk. The caller must pair each kind with matching argument
 * types, or the first cast throws ClassCastException before any side effect.
 */
package app.dispatch4

import androidx.camera.core.Logger
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface
import com.google.android.datatransport.runtime.backends.TransportBackend as BackendFactory
import app.camera.capture2.CaptureCallbackWrapper
import app.camera.capture2.ScheduledTask
import androidx.camera.core.DynamicRange as CameraSessionConfig
import androidx.camera.core.SurfaceRequest
import app.callback.CaptureCallbackWrapperAlt
import com.google.common.util.concurrent.ListenableFuture
import app.camera.view.TextureViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.device.DeviceIdProvider
import app.files.FileUtils
import app.guard.ComponentRegistry
import app.math.PredictionModel
import app.math.PredictionModelType
import store.Dispatcher
import app.prediction.EventPredictionProcessor
import app.prediction.PredictionFeatures
import app.prediction.PredictionStore
import app.scheduling.TransportManager
import app.platform.AppContextProvider
import app.sdk.ParameterWriter
import pending.PendingEntry
import com.google.android.datatransport.TransportScheduleCallback as TaskCompletion
import com.google.android.datatransport.runtime.EventInternal as EventPayload
import com.google.android.datatransport.runtime.TransportContext
import java.util.concurrent.Executor as WorkExecutor
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

// Runs one of several deferred callbacks; kind selects which one and how the four arguments are read.
class CallbackRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {
    /**
     * All work happens on whatever thread executes this runnable, and nothing is returned; results
     * leave only through callbacks, continuations, stores or files.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 to 2 read the callback field of a RankLambda and pass the session, request
            // and result or failure unchanged to the matching CaptureCallback method.
            0 -> {
                ((first as RankLambda).callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(second as CameraCaptureSession, third as CaptureRequest, fourth as TotalCaptureResult)
            }
            1 -> {
                ((first as RankLambda).callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(second as CameraCaptureSession, third as CaptureRequest, fourth as CaptureResult)
            }
            2 -> {
                ((first as RankLambda).callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(second as CameraCaptureSession, third as CaptureRequest, fourth as CaptureFailure)
            }
            // Kind 3 configures the wrapper's surfaces with the config and surface-to-stream map,
            // then resumes the continuation with null, so the suspended caller goes on. A
            // RuntimeException resumes it with that exception instead; only RuntimeException is
            // routed this way.
            3 -> {
                val wrapper = first as CaptureCallbackWrapper
                val config = second as CameraSessionConfig
                val surfaceToStreamMap = third as Map<*, *>
                val callback = fourth as Continuation<Any?>
                try {
                    wrapper.surfaceConfig.configure(config, surfaceToStreamMap)
                    callback.resume(null)
                } catch (e: RuntimeException) {
                    callback.resumeWithException(e)
                }
            }
            // Kind 4 does the same as kind 3, but for the alternate wrapper type.
            4 -> {
                val wrapper = first as CaptureCallbackWrapperAlt
                val config = second as CameraSessionConfig
                val surfaceToStreamMap = third as Map<*, *>
                val callback = fourth as Continuation<Any?>
                try {
                    wrapper.surfaceConfig.configure(config, surfaceToStreamMap)
                    callback.resume(null)
                } catch (e: RuntimeException) {
                    callback.resumeWithException(e)
                }
            }
            5 -> {
                val viewHolder = first as TextureViewHolder
                val surface = second as Surface
                val surfaceToClean = third as ListenableFuture<*>
                val surfaceRequestToClean = fourth as SurfaceRequest
                Logger.d("TextureViewImpl", "Safe to release surface.")
                // The holder's pending task is cancelled and dropped before the surface goes, so
                // it cannot act on a released surface.
                if (viewHolder.task != null) {
                    viewHolder.task!!.cancel()
                    viewHolder.task = null
                }
                surface.release()
                // The holder fields are compared by identity, so they are cleared only while they
                // still point at the objects being cleaned. For example, if a newer SurfaceRequest
                // has already replaced the old one in the holder, the newer one stays.
                if (viewHolder.surfaceToken === surfaceToClean) {
                    viewHolder.surfaceToken = null
                }
                if (viewHolder.surfaceRequest === surfaceRequestToClean) {
                    viewHolder.surfaceRequest = null
                }
            }
            6 -> {
                val json = first as JSONObject
                val key = second as String
                val processor = third as EventPredictionProcessor
                val blockName = fourth as String
                val cache = EventPredictionProcessor.cache
                // The whole prediction is skipped once the prediction processor's class is listed
                // in the registry's crashing objects.
                if (!ComponentRegistry.crashingObjects.contains(EventPredictionProcessor::class.java)) {
                    try {
                        val context = AppContextProvider.get()
                        // The device id is lowercased before it feeds both the feature extraction
                        // and the stat key, so they see the same form.
                        val id = (DeviceIdProvider.deviceId(context) as java.lang.String).toLowerCase()
                        val features = PredictionFeatures.extract(id, json)
                        val statKey = PredictionFeatures.buildKey(key, processor.config, id)

                        // Null features end the branch, and nothing is stored.
                        if (features != null) {
                            val result = PredictionModel.predict(PredictionModelType.MTML_APP_EVENT_PREDICTION, arrayOf(features), arrayOf(statKey))
                            if (result != null) {
                                // Only the first element of the model result is used as the label.
                                // It is stored under blockName in every case, but it is written as
                                // parameters only when it differs from "other".
                                val featureNames = result[0]
                                PredictionStore.store(blockName, featureNames)
                                if ("other" != featureNames) {
                                    ParameterWriter.write(featureNames, key, features)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Exceptions end the branch with no effect. Throwables that are not
                        // Exceptions are handed to the registry together with the processor class.
                        ComponentRegistry.handleThrowable(EventPredictionProcessor::class.java, e)
                    }
                }
            }
            7 -> {
                val transportManager = first as TransportManager
                val transportContext = second as TransportContext
                val result = third as TaskCompletion
                val payload = fourth as EventPayload
                val logger = TransportManager.logger
                val logger2 = TransportManager.logger
                var error: IllegalArgumentException? = null
                try {
                    // Kind 7 finds the backend by the name carried in the transport context.
                    val backend = transportManager.backends.get(transportContext.backendName)
                    // An unregistered backend name logs a warning and gives onSchedule an
                    // IllegalArgumentException, and no task is queued.
                    if (backend == null) {
                        val errorMsg = "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger2.warning(errorMsg)
                        error = IllegalArgumentException(errorMsg)
                    } else {
                        // The payload is decorated by the backend and wrapped in a ScheduledTask,
                        // which runs on the event store used as an executor.
                        val task = ScheduledTask(transportManager, transportContext, (backend as BackendFactory).decorate(payload), 6)
                        (transportManager.eventStore as WorkExecutor).execute(task)
                    }
                    // onSchedule gets null after execute returns, so success here means the task
                    // was handed over, not that the event was delivered.
                    result.onSchedule(error)
                } catch (e: Exception) {
                    // Any Exception from the lookup, the decoration or execute goes to onSchedule,
                    // after a warning.
                    logger2.warning("Error scheduling event " + e.message)
                    result.onSchedule(e)
                }
            }
            else -> {
                // The other kinds write a pending entry for the given key through its dispatcher.
                // Each part is written only when it holds data.
                val loadedKey = first as PendingEntry
                val key = second as String
                val keysToLoad = third as Map<*, *>
                val eventId = fourth as List<*>
                val currentState = loadedKey.dispatcher as Dispatcher
                // Only the reference of the markable reference is read; the mark is ignored.
                if (loadedKey.valueRef.reference != null) {
                    currentState.writeValue(key, loadedKey.valueRef.reference)
                }
                if (!keysToLoad.isEmpty()) {
                    currentState.writeMap(key, keysToLoad, false)
                }
                // An empty list leaves any existing rollouts-state file as it is.
                if (!eventId.isEmpty()) {
                    val rolloutsStateFile = currentState.fileStore.getSessionFile(key, "rollouts-state")
                    if (!eventId.isEmpty()) {
                        var bufferedWriter: BufferedWriter? = null
                        try {
                            // Encoding happens inside the try, so a failure while encoding or
                            // while writing deletes the rollouts file rather than leaving partial
                            // content. closeQuietly in finally also handles a writer that is still
                            // null because the failure came before it was opened.
                            val data = Dispatcher.encode(eventId)
                            bufferedWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(rolloutsStateFile), Dispatcher.CHARSET))
                            bufferedWriter.write(data)
                            bufferedWriter.flush()
                        } catch (e: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e)
                            Dispatcher.deleteFile(rolloutsStateFile)
                        } finally {
                            FileUtils.closeQuietly(bufferedWriter, "Failed to close rollouts state file.")
                        }
                    } else {
                        Dispatcher.deleteFile(rolloutsStateFile)
                    }
                }
            }
        }
    }

}

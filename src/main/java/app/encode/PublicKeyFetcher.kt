package app.encode

import android.util.Log
import auth.openid.OpenIdTokenVerifier
import capture.CaptureSession
import app.callback.ResultCallback
import factory.CaptureFactory
import org.json.JSONObject
import registry.Registry
import util.HashUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of two tasks chosen by [kind]: rebuilding a controller's capture for
 * its current session, or downloading a public key and signalling the waiting thread.
 */
class PublicKeyFetcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int)  : Runnable {
    override fun run() {
        when (kind) {
            // kind 0 selects the capture rebuild and any other value the key download; the casts
            // throw ClassCastException if the constructor arguments are not in that order.
            0 -> run1((first as Controller), (second as CaptureFactory), (third as CaptureSession), (fourth as Registry), (fifth as ResultCallback))
            else -> run2((first as URL), (second as Ref.ObjectRef<String?>), (third as String), (fourth as ReentrantLock), (fifth as Condition))
        }
    }

    // Rebuilds the capture only while the session is still the controller's current one.
    fun run1(controller: Controller, factory: CaptureFactory, session: CaptureSession, registry: Registry, callback: ResultCallback) {
        // Identity check: a session that is no longer the controller's current one is skipped, so
        // its capture never replaces the current one.
        if(session === controller.session()) {
            controller.capture = factory.create(session, true)
            var host = HashUtils.retrieve(registry, Registry.KEY) as CaptureHost
            Objects.requireNonNull(host)
            host.record(controller.capture, callback)
            controller.refresh()
        }
    }

fun run2(endpoint: URL, holder: Ref.ObjectRef<String?>, keyId: String, lock: ReentrantLock, understanding: Condition) {
        val connection = endpoint.openConnection() as HttpURLConnection

        try {
            val inputStream = connection.getInputStream()
            val response = inputStream.reader(Charsets.UTF_8).buffered().readText()
            connection.getInputStream().close()

            // optString returns an empty string, not null, for a missing keyId, so holder ends up
            // empty rather than null.
            holder.element = JSONObject(response).optString(keyId)
        } catch (e: Exception) {
            Log.d(OpenIdTokenVerifier::class.java.name, if (e.message != null)
                    e.message.orEmpty() else "Error getting public key")
        } finally {
            // Close the connection and notify the waiting thread that execution is finished
            connection.disconnect()
            // Condition.signal requires holding the lock, and running it in finally wakes the
            // waiting thread even after a failed download.
            lock.lock()
            try {
                understanding.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}

/*
 * Runs a suspend network call on a shared cached thread pool and turns anything it throws into an
 * ApiResponse with a negative error code and a readable message, so failures inside the block come
 * back as responses. After the call, if a kick-out state has been set and the response says to
 * kick out, it notifies at most once per second, using the timestamp kept in that state. The
 * companion fields are static and exposed to Java as plain fields.
 */
package app.network

import android.util.Log
import app.errors.NetworkAnomalyException
import app.kickout.KickOutNotifier
import app.thread.PriorityThreadFactory
import app.live.jojo.KickOutState
import com.cb.httpworker.response.ApiResponse
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class ApiRequestExecutor {

    companion object {
        @JvmField
        var kickOutState: KickOutState? = null

        @JvmField
        val requestCounter = AtomicInteger()

        @JvmField
        val dispatcher: ExecutorCoroutineDispatcher

        init {
            val factory = PriorityThreadFactory(3)
            // A cached pool creates threads on demand and reuses idle ones, so concurrent requests
            // do not wait for a fixed number of workers.
            val executor = Executors.newCachedThreadPool(factory)
            dispatcher = executor.asCoroutineDispatcher()
        }

        @JvmField
        var requestBlock: (String) -> String? = DefaultRequestBlock()
    }

    suspend fun executeRequest(block: suspend () -> ApiResponse<*>): ApiResponse<*> {
        val response = withContext(dispatcher) {
            try {
                block()
            } catch (t: Throwable) {
                Log.e("okhttp.OkHttpClient ", t.message, t)
                val err = when (t) {
                    is NetworkAnomalyException -> {
                        ApiError(-4000, "Network anomaly(${t.reason},${t.detail})")
                    }
                    is UnknownHostException -> {
                        // UnknownHostException is also an IOException, so it must stay above the
                        // general IOException branch to get its own message.
                        ApiError(
                            -4000,
                            "Network connection failed, please check and try again"
                        )
                    }
                    // Timeouts are IOExceptions too, so they are checked first
                    is ConnectTimeoutException, is SocketTimeoutException -> {
                        ApiError(-4010, "Request timed out, please try again later")
                    }
                    is IOException -> {
                        ApiError(-4000, "Network anomaly(${t.message})")
                    }
                    is JsonParseException, is JSONException -> {
                        ApiError(-4020, "Data parsing error, please try again later")
                    }
                    else -> {
                        ApiError(-4030, "System error(${t.message})")
                    }
                }
                // On every error path data is null; only the code and message are taken from the
                // ApiError.
                ApiResponse(errCode = err.code, errMsg = err.message, data = null)
            }
        }

        // Read once into a local so the null check and the later uses see the same object even if
        // the static field is reassigned.
        val state = kickOutState
        if (state != null) {
            val now = System.currentTimeMillis()
            if (response.shouldKickOut()) {
                val interval = now - state.lastKickOutTime
                // Throttle: with the last notice at 5000 ms, a kick-out at 5600 gives 600 and is
                // only returned, while one at 6000 notifies and stores 6000.
                if (interval >= 1000) {
                    state.lastKickOutTime = now
                    KickOutNotifier.onKickOut(state.context, response.errMsgKey)
                }
            }
        }
        // The response is returned unchanged whether or not a notice was sent.
        return response
    }
}

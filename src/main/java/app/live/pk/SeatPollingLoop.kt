/*
 * Sends a PollRequest for the current live room every 5 seconds while its scope stays active. The
 * result of each request is ignored.
 */
package app.live.pk

import api2.PollRequest
import api2.SeatApiHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.events2.AppHolder
import kotlin.coroutines.Continuation

/**
 * 作用域存活期间每 5 秒发送一次轮询请求。
 */
class SeatPollingLoop(private val scope: CoroutineScope?) : suspend (CoroutineScope) -> Unit {
    /** The coroutine block form launched by SeatLiveFragment; the scope comes with the launch. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(null)

    /**
     * The two-argument constructor leaves scope null, so invoke has to build a new loop with the
     * launch scope before run can check isActive.
     */
    override suspend fun invoke(scope: CoroutineScope) = SeatPollingLoop(scope).run()


    suspend fun run(): Unit {
        while (scope!!.isActive) {
            val api = SeatApiHolder()
            val liveId = AppHolder.current().liveId ?: ""
            api.executeRequest(PollRequest(api, liveId, null))

            delay(5000L)
        }

        return Unit
    }
}

/*
 * Samples the device's total transmitted bytes from TrafficStats once per interval while the scope
 * is active. It emits the upload rate as an AnchorNetSpeedResult string. The previous byte count
 * and sample time are kept on the owner in lastLoadTime and lastRequestTime, so each rate covers
 * the span since the last sample.
 */
package app.room

import android.net.TrafficStats
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import room.result.AnchorNetSpeedResult

class NetworkSpeedMonitorCoroutine(
    private val owner: FeedViewModel,
    private val intervalMs: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val totalTxBytes = TrafficStats.getTotalTxBytes()
            val elapsed = now - owner.lastRequestTime

            // A non-positive elapsed time skips the sample and leaves the stored values unchanged.
            if (elapsed > 0) {
                // This is integer arithmetic. For example, 3,145,728 new bytes over 1000 ms gives
                // "3.00 MB/s", and 1,536 bytes over 500 ms gives 3,072, shown as "3.00 KB/s".
                val bytesPerSecond = (totalTxBytes - owner.lastLoadTime) * 1000 / elapsed
                owner.lastLoadTime = totalTxBytes
                owner.lastRequestTime = now

                val speedDisplay = when {
                    bytesPerSecond >= 1024 * 1024 -> "%.2f MB/s".format(bytesPerSecond / (1024f * 1024f))
                    bytesPerSecond >= 1024 -> "%.2f KB/s".format(bytesPerSecond / 1024f)
                    else -> "$bytesPerSecond B/s"
                }

                owner.emit(AnchorNetSpeedResult(speedDisplay))
            }

            // Subtracts this pass's work time from the wait, so an interval of 1000 ms with 30 ms
            // of work waits 970 ms. An overrun skips the delay.
            val delayMs = intervalMs - (System.currentTimeMillis() - now)
            if (delayMs > 0) delay(delayMs)
        }
    }
}

/*
 * A ContinuationCallback that shows the time left until endTime as hh:mm:ss, updating once per
 * second, and returns after at most four updates so that a chain can move on.
 */
package live.room.ui

import android.widget.TextView
import com.cb.global.view.CBTextView
import kotlinx.coroutines.delay

/**
 * 倒计时 Ticker —— 每秒更新文本，直到到达终止时间，每次调用最多更新 4 次。
 */
class CountdownTimer(
    textView: CBTextView,
    private val endTime: Long
) : ContinuationCallback {
    private val textView: TextView = textView

    override suspend fun invoke() {
        var count = 0
        // 初次计算剩余时间
        var remainTime = endTime - System.currentTimeMillis()
        // When endTime has already passed it returns at once and leaves the text as it was.
        if (remainTime <= 0) return

        // 初始等待 1 秒
        delay(1000)

        while (true) {
            val totalSec = remainTime / 1000
            val hour = totalSec / 3600
            val minute = (totalSec % 3600) / 60
            val sec = totalSec % 60
            // With 3,725 seconds left the text reads 01:02:05.
            textView.text = String.format("%02d:%02d:%02d", hour, minute, sec)

            count++
            if (count > 3) return

            // 更新剩余时间并重新等待
            remainTime = endTime - System.currentTimeMillis()
            if (remainTime <= 0) break
            delay(1000)
        }
    }
}

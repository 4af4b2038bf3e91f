package app.person.ui

import com.sysaro.person.page.LiveDataActivity
import concurrent.CoroutineLauncher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ChatUiHelper
import result.ResultUtils

class LiveClockCoroutine(
    private val activity: LiveDataActivity,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        // Fixed to Asia/Shanghai so the time matches the UTC+8 label, whatever the device zone.
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        while (CoroutineLauncher.isActive(scope)) {
            activity.getViewBinding().timeText.text =
                ChatUiHelper.getStatusMessage("current_time", "current_time") + "(UTC+8):" + formatter.format(Date())
            // The loop pauses with delay(1000) between updates while the scope is reported active.
            ResultUtils.delay(1000)
        }
    }
}

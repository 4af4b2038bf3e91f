/*
 * Updates a clock label on the live data screen once a second until its scope is cancelled,
 * showing Asia/Shanghai time after a localized prefix.
 */
package app.person.ui

import live.room.ui.ViewHelper

import com.sysaro.person.page.LiveDataActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LiveClockCoroutine(
    private val activity: LiveDataActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Built once and reused on every tick.
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        while (scope.isActive) {
            activity.viewBinding.timeText.text =
                ViewHelper.resolveI18nString("current_time", "current_time") + "(UTC+8):" + formatter.format(Date())
            // delay is cancellable, so the loop can end here or at the isActive check.
            delay(1000)
        }
    }
}

/*
 * Fetches the sign-in list, hands its entries to the host adapter, writes the formatted
 * signed_in_x_for_days text with the day count highlighted, and enables the action button only
 * when todayState is true. Both invoke and update run the same work, so it can serve as a
 * continuation or be called directly.
 */
package app.profile.edit

import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.view.View
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.person.ui.request
import app.upload.FetchRoomFirst
import com.cb.httpworker.response.profile.SignInListResponse
import live.room.ui.ViewHelper

// 加载签到列表并刷新已签到天数
class SignInDaysUpdater(private val host: ItemListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        val r = host.holder.request<SignInListResponse> { FetchRoomFirst(host.holder)() }
        // Without a SignInListResponse payload the method returns before touching the adapter, the
        // text or the button.
        val list = r.data as? SignInListResponse ?: return

        host.adapter?.setData(list.list)
           val switchCompat: TextView = host.binding.messageText as TextView
        val str = String.format(
            ViewHelper.resolveI18nString("signed_in_x_for_days", "signed_in_x_for_days"),
            list.alreadySignInDay,
        )
        val spannable = SpannableStringBuilder(str)
        // Only the first match of the day count is colored; for example "3" in "Signed in for 3
        // days" spans indices 14 to 15. If the text lacks it, no span is set.
        val startIndex = spannable.indexOf(list.alreadySignInDay)
        if (startIndex >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE339")),
                startIndex,
                startIndex + list.alreadySignInDay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        switchCompat.text = spannable

        (host.binding.actionButton as View).isEnabled = list.todayState
    }
}

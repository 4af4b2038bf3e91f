/*
 * Loads real-time stats for one live session, by id, into LiveInfoFragment2's views. If the
 * request through owner.liveRepository fails or returns no data, the views stay unchanged. The raw
 * counts are set as text directly. Earnings and duration are each passed through owner.highlight
 * with a localized hint, and the duration line is followed by a grey date suffix.
 */
package app.beauty

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.upload.RealTimeCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RealTimeLiveData
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import live.room.ui.ViewHelper

internal class RealTimeStatsJob(
    private val owner: LiveInfoFragment2,
    private val liveId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = owner.liveRepository.execute(RealTimeCall(owner.liveRepository, liveId))
        val data = response.data
        if (!response.isSuccess() || data == null) return

        (owner.binding.audienceView as TextView).text = data.audienceCount
        (owner.binding.newFollowView as TextView).text = data.newFollowCount
        (owner.binding.giftSenderView as TextView).text = data.giftSenderCount

        // If the fragment has no context, getString is skipped and highlight receives a null hint.
        val eranFmt = owner.highlight(owner.context?.getString(R.string.live_eran_count_hint), data.eran)
        (owner.binding.eranView as TextView).text = eranFmt
        val durationFmt = owner.highlight(owner.context?.getString(R.string.live_duration_count_hint), data.duration)
        // The builder copies durationFmt, keeping any spans it carries, so the highlight survives
        // while the date is appended.
        val combined = SpannableStringBuilder(durationFmt)
        combined.append(" ")
        // Date of the stats, formatted in GMT+8 and shown in grey after the duration
        val hintTemplate = ViewHelper.resolveI18nString("live_duration_count_hint", "live_duration_count_hint")
        // The zone is fixed to GMT+8 whatever the device zone is, so a time of 23:30 UTC on 05/01
        // shows as 05/02.
        val dateFormat = SimpleDateFormat("MM/dd")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        val dateHint = SpannableString(String.format(hintTemplate, dateFormat.format(data.systemTime)))
        val color = owner.resources.getColor(R.color.color_FF949494)
        // The grey span covers the whole date hint, from 0 to its length, and is exclusive at both
        // ends, so text appended later does not take the colour.
        dateHint.setSpan(ForegroundColorSpan(color), 0, dateHint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        combined.append(dateHint)
        (owner.binding.durationView as TextView).text = combined
    }
}

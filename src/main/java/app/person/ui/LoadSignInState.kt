/*
 * Fetches the sign-in list and fills the rewards center footer. The adapter gets the list, and a
 * label shows the localized signed-in-days text with the day count highlighted. The sign-in
 * button's enabled state follows todayState. The label and the footer's recycler view are made
 * visible once data is applied. LoadSignInState wraps the call as a coroutine block.
 */
@file:Suppress("UNCHECKED_CAST")

package app.person.ui

import kotlinx.coroutines.CoroutineScope
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.room.ui.ViewHelper
import app.upload.FetchRoomFirst
import app.ui.binding2.AppBarPagerBinding
import com.cb.global.view.CBButton
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.SignInListResponse
import com.sysaro.person.page.RewardsCenterActivity

suspend fun RewardsCenterActivity.loadSignInState() {
    val response = personRepository.executeRequest { FetchRoomFirst(personRepository)() } as ApiResponse<SignInListResponse>
    adapter.setData(response.data?.list ?: emptyList<Any?>())
    // Without data the count falls back to "1", so the label still formats.
    val signInDay = response.data?.alreadySignInDay ?: "1"
    val label = (viewBinding as AppBarPagerBinding).footerView.fourth as TextView
    val text = String.format(ViewHelper.resolveI18nString("signed_in_x_for_days", "signed_in_x_for_days"), signInDay)
    val stringBuilder = SpannableStringBuilder(text)
    // Takes the first occurrence of the count in the formatted text; for example, a count of 3 in
    // "Signed in 3 days" gives a span from 10 to 11. A count absent from the text skips styling.
    val startIndex = text.indexOf(signInDay)
    if (startIndex >= 0) {
        val color = resources.getColor(2131099677)
        stringBuilder.setSpan(ForegroundColorSpan(color), startIndex, (startIndex + signInDay.length), 33)
        // The TypefaceSpan constructor taking a Typeface needs API 28, so older devices get only
        // the colour.
        if (Build.VERSION.SDK_INT >= 28) {
            stringBuilder.setSpan(TypefaceSpan(Typeface.DEFAULT_BOLD), startIndex, (startIndex + signInDay.length), 33)
        }
    }
    label.text = stringBuilder
    label.visibility = View.VISIBLE
    val signInBtn = (viewBinding as AppBarPagerBinding).footerView.actionButton as CBButton
    // A missing todayState leaves the button disabled.
    signInBtn.setEnabled(response.data?.todayState ?: false)
    ((viewBinding as AppBarPagerBinding).footerView.recyclerView as RecyclerView).visibility = View.VISIBLE
}

/** Runs loadSignInState as a coroutine block. */
class LoadSignInState(private val activity: RewardsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSignInState()
}

/*
 * Translates a moment's content into the session's app language and, on success, stores the
 * translated text on the moment and flags it for display.
 */
package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.MomentBean
import com.sysaro.home.dynamic.DynamicDetailsActivity
import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.translate.TranslateItem
suspend fun MomentBean.momentTranslate(activity: DynamicDetailsActivity) {
    val repository = FollowRepository2()
    val response = repository.translate(content, UserSession.getInstance().getAppLanguage(), 2) as ApiResponse<TranslateItem>
    if (response.isSuccess()) {
        showTranslate = true
        translateText = response.data?.translateContent
    }
    // Runs after both success and failure, and only when the activity's adapter is present.
    activity.adapter?.notifyDataSetChanged()
}

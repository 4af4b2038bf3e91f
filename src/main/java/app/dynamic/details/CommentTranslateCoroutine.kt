/*
 * Translates a comment's text into the session's app language and, on success, stores the
 * translation on the comment item and flags it for display.
 */
package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.CommentItem
import com.sysaro.home.dynamic.DynamicDetailsActivity
import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.translate.TranslateItem
suspend fun CommentItem.commentTranslate(activity: DynamicDetailsActivity) {
    val repository = FollowRepository2()
    val response = repository.translate(content.orEmpty(), UserSession.getInstance().getAppLanguage(), 3) as ApiResponse<TranslateItem>
    if (response.isSuccess()) {
        showTranslate = true
        translateText = response.data?.translateContent
    }
    // Runs whether or not the request succeeded, and is skipped when the activity has no adapter.
    activity.adapter?.notifyDataSetChanged()
}

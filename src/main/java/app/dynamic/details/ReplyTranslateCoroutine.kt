/*
 * Translates a reply's text into the session's app language and, on success, stores the
 * translation on the reply and flags it for display.
 */
package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.ReplyItem
import com.sysaro.home.adapter.ReplyAdapter
import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.translate.TranslateItem
suspend fun ReplyItem.replyTranslate(adapter: ReplyAdapter) {
    val repository = FollowRepository2()
    val response = repository.translate(this.content.orEmpty(), UserSession.getInstance().getAppLanguage(), 4) as ApiResponse<TranslateItem>
    if (response.isSuccess()) {
        this.showTranslate = true
        this.translateText = response.data?.translateContent
    }
    // Refreshes the whole reply list after both success and failure.
    adapter.notifyDataSetChanged()
}

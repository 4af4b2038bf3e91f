/*
 * Translates a moment's content into the session's app language through FollowRepository2. On
 * success it flags the moment to show the translation and stores the translated text. The host's
 * adapter is refreshed whether or not the call succeeded.
 */
package app.moments2

import session.UserSession

import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.translate.TranslateItem
import com.cb.httpworker.response.dynamic.MomentBean
suspend fun translateMomentCoroutine(moment: MomentBean, host: MomentPresenter) {
    val result = FollowRepository2().translate(
        moment.content, UserSession.getInstance().getAppLanguage(), 2
    ) as ApiResponse<TranslateItem>
    if (result.isSuccess()) {
        moment.showTranslate = true
        // If the response has no data, translateText becomes null while showTranslate has already
        // been set to true.
        moment.translateText = result.data?.translateContent
    }
    host.adapter().notifyDataSetChanged()
}

package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.CommentItem
import com.sysaro.home.dynamic.DynamicDetailsActivity
import app.upload.FollowRepository2
suspend fun CommentItem.commentTranslate(activity: DynamicDetailsActivity) {
    val repository = FollowRepository2()
    // A null comment content is sent as an empty string.
    val response = repository.translate(content.orEmpty(), UserSession.getInstance().getUserId(), 3)
    if (response.isSuccess()) {
        isShowTranslate = true
        translateText = response.data?.translateContent
    }
    // Runs on failure too; a null adapter skips the redraw.
    activity.adapter?.notifyDataSetChanged()
}

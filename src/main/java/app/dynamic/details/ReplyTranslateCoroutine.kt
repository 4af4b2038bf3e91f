package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.ReplyItem
import com.sysaro.home.adapter.ReplyAdapter
import app.upload.FollowRepository2
suspend fun ReplyItem.replyTranslate(adapter: ReplyAdapter) {
    val repository = FollowRepository2()
    // A null reply content is sent as an empty string.
    val response = repository.translate(this.content.orEmpty(), UserSession.getInstance().getUserId(), 4)
    if (response.isSuccess()) {
        this.isShowTranslate = true
        this.translateText = response.data?.translateContent
    }
    // Redraws on failure too, so the row reflects whatever state it holds.
    adapter.notifyDataSetChanged()
}

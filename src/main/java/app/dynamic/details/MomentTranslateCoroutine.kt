package app.dynamic.details

import session.UserSession

import com.cb.httpworker.response.dynamic.MomentBean
import com.sysaro.home.dynamic.DynamicDetailsActivity
import app.upload.FollowRepository2
suspend fun MomentBean.momentTranslate(activity: DynamicDetailsActivity) {
    val repository = FollowRepository2()
    // Content is passed as-is, not defaulted like the reply and comment versions.
    val response = repository.translate(content, UserSession.getInstance().getUserId(), 2)
    if (response.isSuccess()) {
        isShowTranslate = true
        translateText = response.data?.translateContent
    }
    // With no adapter attached, the translation is stored but nothing redraws.
    activity.adapter?.notifyDataSetChanged()
}

package app.chat3

import session.UserSession

import app.upload.ContentApiHolder
import app.upload.LoadNoArgCall

private suspend fun BanStatusCoroutine() {
    val holder = ContentApiHolder()
    val response = holder.execute(LoadNoArgCall(holder, null))
    // Data and error key are both passed on, whatever the request outcome.
    UserSession.getInstance().saveBanModel(
        response.data,
        response.errMsgKey
    )
}

package app.chat3

import app.session.UserSession
import app.upload.ContentApiHolder
import app.upload.LoadNoArgCall

private suspend fun BanStatusCoroutine() {
    val holder = ContentApiHolder()
    val response = holder.execute(LoadNoArgCall(holder, null))
    // Data and error key are both passed on, whatever the request outcome.
    UserSession.getInstance().updateBanModel(
        response.data,
        response.errMsgKey
    )
}

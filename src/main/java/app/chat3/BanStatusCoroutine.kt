package app.chat3

import session.UserSession

import app.upload.ContentApiHolder
import app.upload.LoadNoArgCall

private suspend fun loadBanStatus() {
    val holder = ContentApiHolder()
    val response = holder.execute(LoadNoArgCall(holder))
    // Data and error key are both passed on, whatever the request outcome.
    UserSession.getInstance().saveBanModel(
        response.data,
        response.errMsgKey
    )
}

/**
 * Loads the current user's chat ban and stores it in the session. Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class BanStatusCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadBanStatus()
    }
}

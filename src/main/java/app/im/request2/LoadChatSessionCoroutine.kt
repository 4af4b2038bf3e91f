package app.im.request2

import session.UserSession
import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadChatSessionCoroutine(text: String, callback: (ApiResponse<*>) -> Unit) {
    val repository = FollowRepository2()
    // A new FollowRepository2 is created per call. The text of a chat message is translated into
    // the app language (scene 0).
    val response = repository.translate(
        text,
        UserSession.getInstance().getAppLanguage(),
        0
    ) as ApiResponse<*>
    callback(response)
}

/**
 * Translates a chat message's text and hands the response to the chat's callback. Launched from
 * Java as a coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class LoadChatSessionCoroutine(
    private val text: String,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadChatSessionCoroutine(text, callback)
    }
}

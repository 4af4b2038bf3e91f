/*
 * Requests a translation for a target and an anchor from the follow repository, passing the
 * message type's value, and hands the response to the callback; the continuation argument is
 * accepted but not stored.
 */
package app.room

import app.scene.MessageType
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfigRequestTask(
    private val viewModel: FeedViewModel,
    private val targetId: String,
    private val anchorId: String,
    private val enum: MessageType,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.followRepository.translate(targetId, anchorId, enum.value)
        // A result that is not an ApiResponse throws ClassCastException, and the callback is then
        // never called.
        result as ApiResponse<*>
        callback(result)
    }
}

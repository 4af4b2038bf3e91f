package app.chat3

import app.im.request2.ChatManager
import java.io.File

private suspend fun sendPickedFile(
    messageId: String,
    destination: File,
    target: ChatFragment
) {
    val result = ChatManager.downloadFile(
        messageId,
        destination,
        target.conversationType,
        ChatMessageListener(target)
    )
    // Nothing is added when the fragment has no adapter, and the downloaded result is dropped.
    result?.let { target.messageAdapter?.addMessageSafely(it) }
}

/**
 * Sends a picked image to the chat peer and shows it in the list. Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class FileDownloadCoroutine(
    private val messageId: String,
    private val destination: File,
    private val target: ChatFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sendPickedFile(messageId, destination, target)
    }
}

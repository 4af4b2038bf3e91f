package app.chat3

import app.im.request2.ChatManager
import java.io.File

private suspend fun FileDownloadCoroutine(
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
    target.adapter?.addMessageSafely(result)
}

package app.im.request2

import android.graphics.BitmapFactory
import app.model2.Conversation
import app.model2.IMMessage
import app.model2.MessageStatus
import app.upload.UploadService
import callback.MessageListener
import com.cb.global.message.ImageMessage
import com.cb.httpworker.response.upload.UploadResult
import com.cb.im.sdk.base.MessageService
import locator.ServiceLocator
import java.io.File

/**
 * Entry to the IM message service for the chat screens, and the one listener that gets the
 * outcome of messages sent from them.
 */
object ChatManager {
    /** Gets the send outcome of chat messages; the chat view model sets itself here. */
    @JvmField
    var listener: MessageListener? = null

    @JvmStatic
    fun getService(): MessageService = ServiceLocator.get(MessageService::class.java)

    @JvmStatic
    fun getInstance(): MessageService = getService()

    /**
     * Sends the picked image to targetId: uploads the file, then sends an image message with the
     * uploaded URL and the image's size. Returns the message being sent, or null when the upload
     * failed.
     */
    suspend fun downloadFile(targetId: String, file: File, conversation: Conversation?, listener: MessageListener?): IMMessage? {
        val result = UploadService.uploadImage(file)
        val url = (result as? UploadResult.Success)?.fileUrl?.firstOrNull() ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val image = ImageMessage()
        image.mediaUrl = url
        image.setWidth(bounds.outWidth)
        image.setHeight(bounds.outHeight)
        val service = getService()
        val message = service.generateMessage(targetId, MessageStatus.SENDING, conversation ?: Conversation.PRIVATE, image)
        service.sendMessage(message, listener)
        return message
    }

    suspend fun update(targetId: String, file: File, conversation: Conversation?, listener: MessageListener?): IMMessage? =
        downloadFile(targetId, file, conversation, listener)
}

/*
 * Builds and posts a system notification for an incoming chat message. On Android 8 and later it
 * first registers the "fcm_push" channel. It then fills the builder with the sender's name, the
 * push content text and a tap intent that opens ChatActivity for that sender and conversation
 * type, and suspends while PushIconLoader loads the sender's avatar. The notification is posted
 * under a tag made from the message id, with that tag's hash as its numeric id.
 */
package app.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.camera.StringFormatter
import app.flow.AppUtils
import app.model2.IMMessage
import app.push.message.PushMessage
import app.util.toNotificationTag
import com.cb.global.route.provider.IChatService
import com.sysaro.chat.ChatActivity

/**
 * Posts a system notification for a chat message push.
 */
internal suspend fun ChatPushNotifyCoroutine(
    context: Context,
    message: IMMessage,
    pushInfo: PushMessage
) {
    // The channel is created before building because on Android 8 and later a notification posted
    // to a channel that doesn't exist is not shown; older versions ignore the channel id.
    val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channels = arrayOf(AppUtils.createNotificationChannel("fcm_push", "fcm_push"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            val channelList = channels.toMutableList()
            manager.createNotificationChannels(channelList)
        }
        NotificationCompat.Builder(context, "fcm_push")
    } else {
        NotificationCompat.Builder(context, "fcm_push")
    }

    builder.apply {
        setContentTitle(message.senderUserName)
        setContentText(pushInfo.pushContent(context))
        setSmallIcon(2131231094)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setAutoCancel(true)
        // The chat service has to be registered
        StringFormatter.get(IChatService::class.java) as IChatService
        // The request code is the hash of the sender id, with null treated as empty. Chats from
        // different senders get distinct PendingIntents, while messages from one sender share one
        // request code.
        setContentIntent(
            PendingIntent.getActivity(
                context,
                message.senderUserId.orEmpty().hashCode(),
                Intent(context, ChatActivity::class.java)
                    .putExtra("userId", message.senderUserId)
                    .putExtra("conversation_type", message.conversationType),
                201326592
            )
        )
        // With useBigPicture false, only the large icon is set. An empty avatar URL or a failed
        // load leaves the builder with no large icon, and the notification is still posted.
        PushIconLoader.applyIcon(message.senderAvatar, builder, context, false)
    }

    val tag = message.messageId.toNotificationTag()
    val id = tag.hashCode()
    val notification: Notification? = builder.build()
    if (notification != null) {
        try {
            // A posting failure is only printed, so the coroutine still returns normally.
            NotificationManagerCompat.from(context).notify(tag, id, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

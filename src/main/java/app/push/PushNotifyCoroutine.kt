package app.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.fcm.RemotePushMessage
import app.flow.AppUtils
import app.flow.GsonHolder
import app.util.toNotificationTag
import com.app.global.AppLifecycleTracker
import com.sysaro.main.MainActivity
import com.sysaro.main.helper.PushModel

/**
 * Posts a system notification for a generic remote push. The "data" extra, when present, must hold
 * a JSON string for PushModel.
 */
internal suspend fun PushNotifyCoroutine(
    remotePushMessage: RemotePushMessage,
    context: Context
) {
    // Parse push data from extras map
    val pushModel = remotePushMessage.extras
        ?.get("data")
        ?.let { GsonHolder.gson.fromJson(it as String, PushModel::class.java) }

    // While the app is in the foreground, skip pushes with redirect type 1
    if (!AppLifecycleTracker.isBackground() && pushModel != null) {
        val data = pushModel.data
        // Redirect type 1 is dropped only when the app is in the foreground and the data parsed.
        // Background pushes of that type are still shown.
        if (data?.redirectType == 1) {
            return
        }
    }

    // Resolve notification channel ID
    val channelId = remotePushMessage.channelId.takeUnless { it.isNullOrEmpty() } ?: "fcm_push"

    // Create notification channel (API 26+)
    val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The resolved channel ID is also used as the channel name, so every distinct ID from a
        // push creates its own channel.
        val channels = arrayOf(AppUtils.createNotificationChannel(channelId, channelId))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            val channelList = channels.toMutableList()
            manager.createNotificationChannels(channelList)
        }
        NotificationCompat.Builder(context, channelId)
    } else {
        NotificationCompat.Builder(context, channelId)
    }

    val title = remotePushMessage.title
    val body = remotePushMessage.body

    // Small icon from the icon URL, large icon and big picture from the image URL
    PushIconLoader.applyRemoteIcon(remotePushMessage.iconUrl, builder, context)
    // Passing true shows the image as an expandable big picture as well as the large icon.
    PushIconLoader.applyIcon(remotePushMessage.imageUrl, builder, context, true)

    // Identical title, body and image replace each other. Null parts become "null", so title "Hi",
    // body "New" and no image give "Hi_New_null" before toNotificationTag.
    val tag = "${title}_${body}_${remotePushMessage.imageUrl}".toNotificationTag()
    val id = tag.hashCode()

    // Build content intent
    val pendingIntent = Intent(context, MainActivity::class.java).run {
        putExtra("push_data", pushModel)
        // Extras don't distinguish PendingIntents, so each notification's request code is the id
        // it is notified under: each keeps its own extras, and a push that replaces it updates them.
        PendingIntent.getActivity(
            context,
            id,
            this,
            201326592
        )
    }

    builder.apply {
        setContentTitle(title)
        setContentText(body)
        setAutoCancel(true)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setContentIntent(pendingIntent)
    }

    val notification: Notification? = builder.build()
    if (notification != null) {
        try {
            NotificationManagerCompat.from(context).notify(tag, id, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Loads remote images on the IO dispatcher and applies them to a notification builder.
 * applyRemoteIcon turns an icon URL into the small icon and falls back to a fixed resource.
 * applyIcon turns an image URL into the large icon and, when asked, an expanded big-picture style.
 * Both suspend until their load finishes and change the caller's builder in place.
 */
package app.push

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import app.glide.LoadBitmapCoroutine
import app.glide.PreloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PushIconLoader {
    suspend fun applyRemoteIcon(url: String?, builder: NotificationCompat.Builder, context: Context) {
        // Bitmap-based small icons need API 23, so older devices and empty URLs get the resource
        // icon.
        if (url.isNullOrEmpty() || Build.VERSION.SDK_INT < 23) {
            builder.setSmallIcon(2131231094)
            return
        }
        val bitmap = withContext(Dispatchers.IO, PreloadCoroutine(context, url, 48, null) as suspend CoroutineScope.() -> Bitmap?)
        if (bitmap != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(bitmap))
        } else {
            builder.setSmallIcon(2131231094)
        }
    }

    suspend fun applyIcon(url: String?, builder: NotificationCompat.Builder, context: Context, useBigPicture: Boolean) {
        if (url.isNullOrEmpty()) return
        val bitmap = withContext(Dispatchers.IO, LoadBitmapCoroutine(context, url, false, null) as suspend CoroutineScope.() -> Bitmap?)
            ?: return
        if (useBigPicture) {
            NotificationCompat.BigPictureStyle().run {
                bigPicture(bitmap)
                // A null large icon in the expanded view keeps the image from also showing as a
                // thumbnail beside the big picture.
                bigLargeIcon(null as Bitmap?)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) showBigPictureWhenCollapsed(true)
                this
            }.also { builder.setStyle(it) }
        }
        builder.setLargeIcon(bitmap)
    }
}

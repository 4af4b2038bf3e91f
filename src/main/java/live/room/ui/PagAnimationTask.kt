/*
 * Plays a PAG animation for one animation item. It pauses the controller, loads the item's avatar
 * bitmap off the main thread, puts that bitmap and a rendered badge into the PAG file's image
 * layers, and starts playback. Game items and other items then prepare the avatar image view
 * differently, and the listener's continue flag is set to match.
 */
package live.room.ui

import live.room.ui.ViewHelper.hide

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.view.View
import app.glide.LoadBitmapCoroutine
import app.live.databinding.LiveRoomBinding2
import app.ui.animation.DeferredTask
import com.sysaro.live.model.AnimItemModel
import com.sysaro.live.model.GameAnimItemModel
import app.events.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

class PagAnimationTask(
    private val fragmentHost: GiftAnimController,
    private val model: AnimItemModel,
    private val file: PAGFile,
    private val layer: WinTypeItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragmentHost.paused = true
        val fragment = fragmentHost.fragment
        val binding = fragment.binding as LiveRoomBinding2
        val context = fragment.requireContext()
        val avatarUrl = model.displayAvatar
        val pagView = binding.pagView
        @Suppress("UNCHECKED_CAST")
        val bitmap: Bitmap? = withContext(Dispatchers.IO, LoadBitmapCoroutine(context, avatarUrl, false, null) as suspend CoroutineScope.() -> Bitmap?)
        (fragmentHost.fragment.binding as LiveRoomBinding2).topLayout.visibility = View.VISIBLE

        val layerIndexA = layer.avatarLayer
        val avatarBitmap = PAGImage.FromBitmap(bitmap)
        // The avatar goes into the layer index held by the win-type item, while the badge always
        // replaces layer 0.
        file.replaceImage(layerIndexA, avatarBitmap)

        val hostFragment = fragmentHost.fragment
        val b3 = ChatUiHelper.rendered(hostFragment.requireContext(), model.backNum.toString(), layer)
        val badgeBitmap = PAGImage.FromBitmap(b3)
        file.replaceImage(0, badgeBitmap)
        pagView.setComposition(file)
        pagView.play()

        val isGame = model is GameAnimItemModel

        val listener = fragmentHost.animListener

        // For game items the icon is loaded into the avatar view, which is left invisible, and a
        // deferred task is posted 200 ms later; other items hide the view and set the flag true.
        if (isGame) {
            (hostFragment.binding as LiveRoomBinding2).avatarImage.visibility = View.VISIBLE
            listener.shouldContinue = false
            val url2 = model.displayIconUrl
            SdkUtils.loadInto((hostFragment.binding as LiveRoomBinding2).avatarImage, url2, null, false, null, 0f, null, null, null, 1022)
            (hostFragment.binding as LiveRoomBinding2).avatarImage.visibility = View.INVISIBLE
            fragmentHost.handler.postDelayed(
                DeferredTask(fragmentHost, 8),
                200
            )
        } else {
            hide((hostFragment.binding as LiveRoomBinding2).avatarImage)
            listener.shouldContinue = true
        }
    }
}

/*
 * Hides a live-room push banner after five seconds. If the view is still attached, visible and
 * tagged with this notification's live id, it clears the tag, waits for a layout pass, slides up
 * by its own height over one second, and removes itself from its parent when the slide ends.
 */
package app.push

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.cb.global.notify.LiveRoomPushNotify
import com.sysaro.main.MainActivity
import com.sysaro.main.view.LivePushView
import kotlinx.coroutines.delay

/**
 * After five seconds, slides the live push view out if it still shows the same live room.
 */
internal suspend fun LivePushViewRemover(
    view: LivePushView,
    notify: LiveRoomPushNotify,
    activity: MainActivity
) {
    delay(5000L)

    if (view.parent == null) return

    // A banner whose tag no longer matches this live id is left in place.
    if (view.visibility == View.VISIBLE && view.tag == notify.liveId) {
        view.tag = null
        val onHidden = { (view.parent as? ViewGroup)?.removeView(view) }
        view.doOnLayout {
            view.animate()
                .translationY(-view.height.toFloat())
                .setDuration(1000L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onHidden()
                    }
                })
                .start()
        }
    }
}

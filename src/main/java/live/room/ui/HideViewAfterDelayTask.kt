/*
 * Five seconds after launch, shrinks the live room's caption text away if it is still visible. A
 * view that is already laid out is animated at once; otherwise a layout listener is attached, so
 * the work waits for real sizes.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.view.View
import app.live.databinding.LiveRoomBinding2
import app.task.DispatchRunnable
import kotlinx.coroutines.delay

class HideViewAfterDelayTask(private val host: LiveRoomPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(5000L)
        (host.fragment.binding as LiveRoomBinding2).let { binding ->
            val textView = binding.captionText
            if (textView.visibility == View.VISIBLE) {
                if (textView.isLaidOut && !textView.isLayoutRequested) {
                    textView.visibility = View.VISIBLE
                    // Pivoting on the bottom-right corner makes the text shrink toward that
                    // corner, and the measured sizes are valid because layout has completed.
                    textView.pivotY = textView.measuredHeight.toFloat()
                    textView.pivotX = textView.measuredWidth.toFloat()
                    textView.animate()
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .setDuration(300L)
                        .withEndAction(DispatchRunnable(textView, 22))
                        .start()
                } else {
                    textView.addOnLayoutChangeListener(ViewLayoutListener(textView, 0))
                }
            }
        }
    }
}

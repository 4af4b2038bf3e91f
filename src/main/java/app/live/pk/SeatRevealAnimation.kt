/*
 * Plays the entrance of the PK frames in order: it flashes the parent room's top overlay, waits
 * 400 ms, slides the left and right frames in from off-screen, pops the badge, holds for three
 * seconds and slides the frames back out. The slide distances come from measured widths, so the
 * animation only runs on a laid-out view and otherwise waits for a layout listener.
 * PkAnimationEndListener is attached to the slide-in set.
 */
package app.live.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.live.databinding.LiveRoomBinding2
import app.live.databinding.PkBattleBinding
import app.live.room2.LiveRoomFragment
import kotlinx.coroutines.delay

internal class SeatRevealAnimation(
    private val fragment: LivePkFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val parent = fragment.parentFragment

        // Flash the overlay of the parent room screen
        if (parent is LiveRoomFragment) {
            val parentBinding = parent.binding as LiveRoomBinding2
            val fadeView = parentBinding.topLayout
            fadeView.visibility = View.VISIBLE
            // The overlay fades in to 0.4 over 400 ms, then after a 1350 ms start delay fades back
            // to 0 over 400 ms, so the flash lasts about 2150 ms.
            val fadeIn = ObjectAnimator.ofFloat(fadeView, "alpha", 0.4f).also { it.duration = 400 }
            val fadeOut = ObjectAnimator.ofFloat(fadeView, "alpha", 0.0f).also { it.duration = 400; it.startDelay = 1350 }
            // The running set is kept in the view's tag so it can be reached from the view later.
            AnimatorSet().also { it.playSequentially(fadeIn, fadeOut); it.start() }.also { fadeView.tag = it }
        }
        // This matches the fade-in length, so the frames start once the overlay, when there is
        // one, has reached 0.4.
        delay(400)

        val pkBinding = fragment.binding as PkBattleBinding

        // Hide all initially
        pkBinding.leftView.visibility = View.INVISIBLE
        pkBinding.rightView.visibility = View.INVISIBLE
        pkBinding.badge.visibility = View.INVISIBLE
        pkBinding.background.visibility = View.INVISIBLE
        // Alpha 0 is the start value for the fade-in below, since single-value ofFloat calls
        // animate from whatever the property holds when they start.
        pkBinding.leftView.alpha = 0f
        pkBinding.rightView.alpha = 0f

        // measuredWidth is only valid after layout. Before that the off-screen offset would be 0,
        // so the frames would appear in place without sliding. Otherwise the reveal is left to
        // LayoutChangeAction kind 0.
        if (pkBinding.leftView.isLaidOut && !pkBinding.leftView.isLayoutRequested) {
            pkBinding.leftView.translationX = -pkBinding.leftView.measuredWidth.toFloat()
            pkBinding.rightView.translationX = pkBinding.rightView.measuredWidth.toFloat()
            pkBinding.leftView.visibility = View.VISIBLE
            pkBinding.rightView.visibility = View.VISIBLE
            pkBinding.badge.visibility = View.VISIBLE
            pkBinding.background.visibility = View.VISIBLE
            // moveOut leaves the background at alpha 0, so it is reset to 1 before each run.
            pkBinding.background.alpha = 1.0f

            val moveIn = AnimatorSet().also {
                val left = ObjectAnimator.ofFloat(pkBinding.leftView, "translationX", 0f).also { a -> a.duration = 350 }
                val right = ObjectAnimator.ofFloat(pkBinding.rightView, "translationX", 0f).also { a -> a.duration = 350 }
                val scaleSet = AnimatorSet().also { s ->
                    s.duration = 80
                    s.playTogether(
                        ObjectAnimator.ofFloat(pkBinding.badge, "scaleX", 0f, 1f),
                        ObjectAnimator.ofFloat(pkBinding.badge, "scaleY", 0f, 1f)
                    )
                    // The badge scale starts at 270 ms and lasts 80 ms, so it ends at 350 ms
                    // together with the slides.
                    s.startDelay = 270
                }
                it.addListener(PkAnimationEndListener(fragment, 1))
                it.playTogether(left, right, scaleSet)
            }
            val alpha = AnimatorSet().also {
                it.playTogether(
                    moveIn,
                    ObjectAnimator.ofFloat(pkBinding.rightView, "alpha", 1.0f),
                    ObjectAnimator.ofFloat(pkBinding.leftView, "alpha", 1.0f)
                )
            }
            val scene = AnimatorSet().also {
                val moveOut = AnimatorSet().also { m ->
                    m.startDelay = 3000
                    m.playTogether(
                        ObjectAnimator.ofFloat(pkBinding.leftView, "translationX", -pkBinding.leftView.measuredWidth.toFloat()).also { a -> a.duration = 350 },
                        ObjectAnimator.ofFloat(pkBinding.rightView, "translationX", pkBinding.rightView.measuredWidth.toFloat()).also { a -> a.duration = 350 },
                        ObjectAnimator.ofFloat(pkBinding.rightView, "alpha", 0f).also { a -> a.duration = 350 },
                        ObjectAnimator.ofFloat(pkBinding.leftView, "alpha", 0f).also { a -> a.duration = 350 },
                        ObjectAnimator.ofFloat(pkBinding.background, "alpha", 0f).also { a -> a.duration = 80 }
                    )
                }
                it.playSequentially(alpha, moveOut)
            }
            scene.start()
        } else {
            // Wait for the layout before animating
            pkBinding.leftView.addOnLayoutChangeListener(LayoutChangeAction(fragment, 0))
        }
    }
}

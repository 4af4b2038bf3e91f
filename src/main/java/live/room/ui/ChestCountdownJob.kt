/*
 * Drives the chest widget from the head of presenter.chestQueue, waking about once per second
 * while the scope is active. Expired chests are dropped at once and the next one is checked
 * without waiting. A chest still counting down shows mm:ss and, in its last five seconds, a
 * per-second icon. A chest past its countdown but not yet expired shows the claim button with the
 * seconds left. An empty queue hides the widget and ends the job, so it must be started again when
 * chests arrive.
 */
package live.room.ui

import live.room.ui.ViewHelper.hide
import live.room.ui.ViewHelper.resolveI18nString

import kotlin.coroutines.Continuation

import android.animation.AnimatorSet
import android.view.View
import com.cb.components.shape.layout.ShapeConstraintLayout
import com.cb.global.view.CBButton
import com.sysaro.live.view.LiveRoomInterceptTouchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.libpag.PAGView
import app.math.TensorOps
import app.live.databinding.LiveRoomBinding2

/**
 * 宝箱倒计时 Ticker —— 管理宝箱队列的倒计时循环。
 */
class ChestCountdownJob(
    private val presenter: LiveChestPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        var iconResId: Int
        var seconds: Int
        while (scope.isActive) {
            if (presenter.chestQueue.isEmpty()) {
                (presenter.binding?.root as LiveRoomInterceptTouchView?)?.let { hide(it) }
                hide((presenter.fragment.binding as LiveRoomBinding2).titleText)
                return
            }

            val chestItemModel = presenter.chestQueue[0]
            val currentTime = chestItemModel.currentSystemTime()

            // The loop continues without a delay here so that several expired chests are cleared
            // in one pass; updateBadge keeps the count in step with the queue.
            if (chestItemModel.expireTime <= currentTime) {
                presenter.chestQueue.removeAt(0)
                presenter.updateBadge()
                if (!chestItemModel.grabed) {
                    hide(presenter.getBinding().root as LiveRoomInterceptTouchView)
                }
                continue
            }

            if (chestItemModel.getCountDownTime() > currentTime) {
                // Whole seconds, truncated: 4,800 ms left gives 4, and anything under 1,000 ms
                // gives 0.
                val remaining = ((chestItemModel.getCountDownTime() - currentTime) / 1000).toInt()

                if (remaining <= 5) {
                    // -1 marks a second with no entry in iconMap, which hides the icon instead of
                    // showing an older one.
                    iconResId = presenter.iconMap[remaining] ?: -1
                    if (iconResId == -1) {
                        hide(presenter.getBinding().firstIcon)
                    } else {
                        hide(presenter.getBinding().avatarImage)
                        (presenter.getBinding().root as LiveRoomInterceptTouchView).visibility = View.VISIBLE
                        hide(presenter.getBinding().container as ShapeConstraintLayout)
                        presenter.getBinding().firstIcon.visibility = View.VISIBLE
                        presenter.getBinding().firstIcon.setImageResource(iconResId)
                        hide(presenter.getBinding().firstView as CBButton)
                        hide(presenter.getBinding().secondView as PAGView)

                        val animatorSet = AnimatorSet()
                        val scaleUp = TensorOps.createScaleAnimator(presenter.getBinding().firstIcon, 250, 0.0f, 2.1f)
                        val bounce = TensorOps.createScaleAnimator(presenter.getBinding().firstIcon, 30, 1.8f)
                        val settle = TensorOps.createScaleAnimator(presenter.getBinding().firstIcon, 30, 2.0f)
                        animatorSet.playSequentially(scaleUp, bounce, settle)
                        animatorSet.start()
                    }

                    // Reached when less than one second of countdown remains, so the chest is
                    // shown just before the else branch takes over.
                    if (remaining <= 0) {
                        LiveChestPresenter.showChest(presenter, chestItemModel)
                        (presenter.getBinding().firstView as CBButton).text =
                            resolveI18nString("claim", "claim") + " (30s)"
                    }
                }

                // With 75 seconds left the label reads 01:15.
                seconds = remaining / 60
                val secs = remaining % 60
                (presenter.fragment.binding as LiveRoomBinding2).textLabel.text = String.format("%02d:%02d", seconds, secs)

                delay(1000)
            } else {
                (presenter.fragment.binding as LiveRoomBinding2).textLabel.text = resolveI18nString("on", "on")
                // Seconds until expiry, e.g. 12,500 ms gives 12, shown on the claim button;
                // showChest is called again on each tick.
                val remaining = (chestItemModel.expireTime - currentTime) / 1000
                (presenter.getBinding().firstView as CBButton).text =
                    resolveI18nString("claim", "claim") + " (" + remaining + "s)"
                LiveChestPresenter.showChest(presenter, chestItemModel)
                delay(1000)
            }
        }
    }
}

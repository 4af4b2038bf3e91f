package app.profile.edit

import kotlinx.coroutines.CoroutineScope
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.doOnDetach
import kotlinx.coroutines.delay

class RotateAnimationContinuation(private val host: RewardReceivedFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.binding.lightView.visibility = View.INVISIBLE

        host.binding.shineView.visibility = View.INVISIBLE
        host.binding.iconView.visibility = View.INVISIBLE

        // All three views stay hidden for 166 ms (500 / 3 in Long arithmetic) before the icon appears.
        delay(500 / 3L)

        host.binding.iconView.visibility = View.VISIBLE

        RewardReceivedFragment.playScaleAnimation(host.binding.iconView as ImageView)

        host.binding.lightView.visibility = View.VISIBLE
        host.binding.shineView.visibility = View.VISIBLE

        // 无限循环旋转
        val binding = host.binding
        val animatorSet = AnimatorSet()
        animatorSet.duration = 2000L
        // Animates from the current rotation to 360 over the set's 2000 ms, at constant speed,
        // repeating until the sheet closes.
        val animator: ValueAnimator = ObjectAnimator.ofFloat(binding.lightView, "rotation", 360.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animatorSet.playTogether(animator)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
        binding.lightView.doOnDetach { animatorSet.cancel() }
    }
}

package app.live.pk

import android.view.View
import app.live.databinding.PkBattleBinding
import app.ui.base.BindingFragment

/**
 * Runs when the PK countdown reaches zero: the explosion loaded in LivePkFragment.initViews
 * shows and plays once; PkPagViewListener hides it again when it ends.
 */
internal class DelayedUpdateAction(private val fragment: BindingFragment<PkBattleBinding>) {
    fun run() {
        val explodeView = fragment.binding.explodeView
        explodeView.visibility = View.VISIBLE
        explodeView.play()
    }
}

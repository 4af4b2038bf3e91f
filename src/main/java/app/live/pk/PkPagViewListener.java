/*
 * Listener for a PAGView that hides the battle binding's pagView when its animation ends; the
 * start, cancel, repeat and update callbacks are empty.
 */
package app.live.pk;

import live.room.ui.ViewHelper;

import app.live.databinding.PkBattleBinding;

import org.libpag.PAGView;

public final class PkPagViewListener implements PAGView.PAGViewListener {

    public final LivePkFragment fragment;

    public PkPagViewListener(LivePkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(PAGView pagView) {

    }

    @Override
    public final void onAnimationEnd(PAGView pagView) {
        // The binding is fetched from the fragment at each end event rather than kept in a field.
        ViewHelper.hide(((PkBattleBinding)fragment.getBinding()).pagView);
    }

    @Override
    public final void onAnimationCancel(PAGView pagView) {

    }

    @Override
    public final void onAnimationRepeat(PAGView pagView) {

    }

    @Override
    public final void onAnimationUpdate(PAGView pagView) {

    }
}

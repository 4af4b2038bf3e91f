/*
 * Hides the PAGView it was created with once that animation ends; the remaining callbacks do
 * nothing.
 */
package app.backpack;

import org.libpag.PAGView;

import live.room.ui.ViewHelper;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    /**
     * The view to hide. The callback's own view argument is ignored in favour of this one.
     */
    public final PAGView playView;

    public PagAnimationListener(PAGView pAGView) {
        this.playView = pAGView;
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationEnd(PAGView pAGView) {
        ViewHelper.hide(this.playView);
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationUpdate(PAGView pAGView) {
    }
}

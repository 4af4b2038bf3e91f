package app.anim;

import com.cb.global.view.AutoScrollView;

import listener.AutoScrollListener;

/**
 * Keeps the scrolling broadcast line of the PK top-users sheet running; kind tells the two places
 * that set it apart (0 when the sheet opens, 1 for the empty state shown while the own side has no
 * score).
 */
public final class PlayListener implements AutoScrollListener {
    public final int kind;

    public PlayListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScrollEnd(AutoScrollView view, boolean scrolled) {
        switch (kind) {
            default:
                // The text starts over from the left edge once it has scrolled to its end. Text
                // that fits needs no scrolling, so nothing restarts then.
                if (scrolled) {
                    view.post(view::startAutoScroll);
                }
                return;
        }
    }
}

package scroll;

import com.cb.global.view.AutoScrollView;

/**
 * End-of-scroll action of a marquee, told apart by kind. Kind 0 (the PK broadcast line) starts the
 * text over from its beginning, so it keeps running; text that fits is left standing.
 */
public final class AutoScrollListener implements listener.AutoScrollListener {
    public final int kind;

    public AutoScrollListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScrollEnd(AutoScrollView view, boolean scrolled) {
        if (scrolled) {
            view.startAutoScroll();
        }
    }
}

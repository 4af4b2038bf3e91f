package listener;

import com.cb.global.view.AutoScrollView;

/** Told by an AutoScrollView when its scroll has reached the end; scrolled is false when the content already fit. */
public interface AutoScrollListener {
    void onScrollEnd(AutoScrollView view, boolean scrolled);
}

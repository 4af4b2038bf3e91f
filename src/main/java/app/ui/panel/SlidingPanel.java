package app.ui.panel;

import android.view.View;

import live.room.ui.DismissCallback;

/** A panel that slides out of view: its root view, hidden and reported once it has slid away. */
public final class SlidingPanel {
    public final View root;

    public SlidingPanel(View root) {
        this.root = root;
    }

    public final View rootView() {
        return this.root;
    }

    /** Hides the panel, puts it back in place and tells the listener, if any. */
    public final void finish(DismissCallback listener) {
        this.root.setVisibility(View.GONE);
        this.root.setTranslationX(0f);
        if (listener != null) {
            listener.onDismissed();
        }
    }
}

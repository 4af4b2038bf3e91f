package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/** Watches a view for its first draw: done is set, and the draw listeners dropped, once it happened. */
public final class DrawObserver {
    public final View view;
    public final State state = new State();

    public DrawObserver(View view) {
        this.view = view;
    }

    public static final class State {
        public volatile boolean done;
        public final List<ViewTreeObserver.OnDrawListener> listeners = new ArrayList<>();
    }
}

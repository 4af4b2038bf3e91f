package androidx.appcompat.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anchor.AnchorState;
import app.recycler.layout.BoundaryFinder;

/**
 * Base holding two collaborators, a and b, that subclasses cast to what they need: the page
 * indicator drawers keep their Paint and IndicatorOptions here, the anchor finders their layout
 * manager and BoundaryFinder. l builds the anchor state of one child; n and q are the anchor
 * lookup and edge reset that the finders override.
 */
public abstract class I_2 {
    public final Object a;
    public final Object b;

    public I_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The child's adapter position and its decorated bounds. */
    public final AnchorState l(View view) {
        AnchorState state = new AnchorState();
        state.position = ((RecyclerView.LayoutManager) this.a).getPosition(view);
        state.bounds = ((BoundaryFinder) this.b).getDecoratedRect(view);
        return state;
    }

    /** Without a row rule no child is chosen: the empty (not found) anchor. */
    public AnchorState n() {
        return AnchorState.empty();
    }

    /** Without a row rule there are no edges to carry over, so the anchor's bounds are cleared. */
    public void q(AnchorState anchor) {
        if (anchor.bounds != null) {
            anchor.bounds.setEmpty();
        }
    }
}

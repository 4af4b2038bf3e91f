package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes item removals so that a new layout can be requested.
 */
public final class ItemRemovalObserver extends RecyclerView.AdapterDataObserver {
    public int removedStart;

    public int removedCount;

    /** True if a removal happened and a new layout is pending */
    public boolean layoutPending;

    public int removedTotal;

    public int removedEnd;

    /**
     * Stays null until the first removal callback.
     */
    public Integer lastRemovedStart;

    public Integer lastRemovedCount;

    public boolean moved;

    /** The layout manager to request a new layout from */
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        // Mark the pending layout and keep the current removal values
        layoutPending = true;

        // These copy removedEnd and removedTotal. The callback's positionStart and itemCount are
        // only passed to super.
        lastRemovedStart = removedEnd;

        lastRemovedCount = removedTotal;
    }
}

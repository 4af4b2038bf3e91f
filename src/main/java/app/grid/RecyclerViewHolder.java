/*
 * Holder for one pager page, keeping its grid RecyclerView so binding can set that page's adapter.
 */
package app.grid;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends RecyclerView.ViewHolder {

	public final RecyclerView recyclerView;
	public RecyclerViewHolder(RecyclerView aRecyclerView) {

		super(aRecyclerView);
		this.recyclerView = aRecyclerView;
	}
}

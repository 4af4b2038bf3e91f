/*
 * Holder for one grid cell, keeping the view the GridPagerListener created.
 */
package app.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerViewHolder extends RecyclerView.ViewHolder {

	public final View pageView;
	public PagerViewHolder(View view) {

		super(view);
		this.pageView = view;
	}
}

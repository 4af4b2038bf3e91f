/*
 * Adapter for the cells of one grid page. It holds that page's slice of items and hands cell
 * creation and binding to a GridPagerListener, which must be set before the RecyclerView asks for
 * views. Each bound cell gets a kind-0 ClickDispatcher that carries the cell position and this
 * adapter.
 */
package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GridPagerAdapter extends RecyclerView.Adapter {

	public final List items;
	public final LayoutInflater inflater;
	/**
	 * When this is null, both onCreateViewHolder and onBindViewHolder throw
	 * IllegalArgumentException.
	 */
	public GridPagerListener listener;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		PagerViewHolder castHolder = (PagerViewHolder)holder;
		GridPagerListener gridListener = listener;

		boolean notNull = gridListener != null;

		if(notNull){

			Object currentItem = items.get(position);
			gridListener.bindPage(castHolder.pageView, currentItem);

			// The handler goes on the cell's getRootView(), and the dispatcher fixes the position
			// at bind time.
			View rootView = castHolder.itemView.getRootView();
			ClickDispatcher clickListener = new ClickDispatcher(castHolder, this, position, 0);
			rootView.setOnClickListener(clickListener);
		}
		else{
			throw new IllegalArgumentException("GridPagerAdapterListener is null");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		GridPagerListener gridListener = listener;
		LayoutInflater agInflater = inflater;

		boolean notNull = gridListener != null;

		if(notNull){

			View pageViewObj = gridListener.createPageView(agInflater, parent);
			return new PagerViewHolder(pageViewObj);
		}
		else{
			throw new IllegalArgumentException("GridPagerAdapterListener is null");
		}
	}

	/**
	 * The list is kept as passed; GridPagerPagerAdapter passes a subList view of the full item
	 * list.
	 */
	public GridPagerAdapter(List items, Context context) {
		super();
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
}

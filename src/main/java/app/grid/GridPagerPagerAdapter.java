/*
 * Outer pager adapter in which each page is a RecyclerView laid out as a grid with the pager's
 * column count. Binding a page gives it a fresh GridPagerAdapter over that page's slice of the
 * shared items. The page count comes from the constructor, not from items, so the caller must keep
 * it in step with rowCount × columnCount. Every page uses the pager's RecycledViewPool, so cell
 * views can be reused across pages.
 */
package app.grid;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.recycler.GridViewPager;

import java.util.List;

public final class GridPagerPagerAdapter extends RecyclerView.Adapter {

	public final GridViewPager pager;
	public final int pageCount;
	public final List items;

	@Override
	public int getItemCount() {
		return pageCount;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		RecyclerViewHolder pageHolder = (RecyclerViewHolder)holder;
		GridViewPager gridPager = pager;

		int rows = gridPager.rowCount;

		// offset first acts as a multiplier of 1 for pageSize, then is reused as the exclusive end
		// index of the slice.
		int offset = 1;
		int pageSize = offset * gridPager.columnCount * rows;

		int fromIndex = pageSize * position;
		List pageItems = items;

		// The end index is capped at the list size for a partly filled last page. Example: 3 rows
		// × 4 columns gives 12 per page; with 30 items, page 2 starts at 24, and 12 × 3 = 36 > 30,
		// so it ends at 30 and holds 6 items.
		if(gridPager.rowCount * gridPager.columnCount * (position + 1) > pageItems.size()){

			offset = pageItems.size();
		}
		else{

			offset = gridPager.rowCount * gridPager.columnCount * (position + 1);
		}

		// subList returns a view backed by items, not a copy.
		pageItems = pageItems.subList(fromIndex, offset);
		GridPagerAdapter adapter = new GridPagerAdapter(pageItems, gridPager.getContext());

		// The listener is read from the pager on each bind, so it has to be set on the pager
		// before pages bind.
		adapter.listener = gridPager.pagerListener;
		pageHolder.recyclerView.setAdapter(adapter);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		GridViewPager gridPager = pager;
		RecyclerView pageView = new RecyclerView(gridPager.getContext());

		int columns = gridPager.columnCount;

		GridLayoutManager manager = new GridLayoutManager(gridPager.getContext(), columns);
		pageView.setLayoutManager((RecyclerView.LayoutManager)manager);
		// -1 is MATCH_PARENT, so each page fills the pager in both directions.
		pageView.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));

		RecyclerView.RecycledViewPool pool = gridPager.recycledViewPool;
		pageView.setRecycledViewPool(pool);

		return new RecyclerViewHolder(pageView);
	}

	public GridPagerPagerAdapter(GridViewPager pager, int count, List items) {

		super();
		this.pager = pager;
		pageCount = count;
		this.items = items;
	}
}

/*
 * Callbacks a grid page uses to create and fill each cell view, and to report a cell click with
 * its page's items.
 */
package app.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface GridPagerListener {

	void bindPage(View view, Object item);

	View createPageView(LayoutInflater inflater, ViewGroup container);

	void onPageItemsChanged(GridPagerAdapter adapter, int position, List items);
}

package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Latest feed (layout 0x7f0d00b4): the refresh layout is the root, holding the list and its state layout.
 * rootView and refreshLayout are the same view.
 */
public final class LatestFeedBinding implements ViewBinding {

  @NonNull public final SmartRefreshLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateLayout stateLayout;

  public LatestFeedBinding(
      @NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

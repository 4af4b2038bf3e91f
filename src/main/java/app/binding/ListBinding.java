/*
 * Groups a StateLayout root with a SmartRefreshLayout and a RecyclerView as final fields. getRoot
 * returns rootView, which is typed as StateLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListBinding implements ViewBinding {

  @NonNull public final StateLayout rootView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StateLayout stateLayout;

  /**
   * The argument order differs from the field order, with recyclerView first. rootView and
   * stateLayout share a type, and the same StateLayout may be passed for both.
   */
  public ListBinding(
      @NonNull RecyclerView recyclerView,
      @NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

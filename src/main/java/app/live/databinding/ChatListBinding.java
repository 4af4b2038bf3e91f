package app.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Chat list of a live room: the state layout is the root, holding the refresh layout and its list.
 * rootView and stateLayout are the same view.
 */
public final class ChatListBinding implements ViewBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StateLayout rootView;

  @NonNull public final StateLayout stateLayout;

  @NonNull public final SmartRefreshLayout refreshLayout;

  public ChatListBinding(
      @NonNull RecyclerView recyclerView,
      @NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

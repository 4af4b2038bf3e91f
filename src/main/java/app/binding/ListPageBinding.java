/*
 * Builds a binding from a layout whose root is a StateLayout. inflate looks up a RecyclerView and
 * a SmartRefreshLayout by id, then passes the root as both rootView and stateLayout. A missing
 * child ends in a NullPointerException that names that child's resource.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListPageBinding implements ViewBinding {

  @NonNull public final StateLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateLayout stateLayout;

  public ListPageBinding(
      @NonNull RecyclerView recyclerView,
      @NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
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

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so a non-null parent only supplies layout params, and the caller
    // decides when to attach the returned root.
    View root = inflater.inflate(2131558575, parent, false);
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found. Only the return inside the block exits normally.
    missingId: {
      id = 2131362869;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = 2131362976;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself serves as the StateLayout, so a layout whose root is another type fails
      // here with a ClassCastException.
      StateLayout stateLayout = (StateLayout) root;

      return new ListPageBinding(recyclerView, stateLayout, stateLayout, refreshLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

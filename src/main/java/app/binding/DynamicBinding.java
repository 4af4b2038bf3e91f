/*
 * Holds the root ConstraintLayout and nine child references of a dynamic page as final fields, set
 * once by the constructor. These include a SmartRefreshLayout, a RecyclerView and a StateLayout.
 * getRoot returns rootView, and nothing here inflates a layout or checks that the given views
 * belong together.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.sysaro.home.dynamic.view.DynamicStatusView;
import com.sysaro.home.dynamic.view.DynamicUserInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import layouts.AvatarBinding;

public final class DynamicBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View contentView;

  @NonNull public final DynamicStatusView statusView;

  @NonNull public final DynamicUserInfoView userInfoView;

  /**
   * Unlike the other fields, this one is typed as AvatarBinding rather than as a View, so its
   * views are reached through that object's own fields.
   */
  @NonNull public final AvatarBinding headerBinding;

  @NonNull public final ImageView coverView;

  @NonNull public final ImageView avatarView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateLayout stateLayout;

  /**
   * Parameters are stored in the order given. coverView and avatarView share a type, so swapping
   * them still compiles but leaves each field pointing at the other view.
   */
  public DynamicBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View contentView,
      @NonNull DynamicStatusView statusView,
      @NonNull DynamicUserInfoView userInfoView,
      @NonNull AvatarBinding headerBinding,
      @NonNull ImageView coverView,
      @NonNull ImageView avatarView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.userInfoView = userInfoView;
    this.headerBinding = headerBinding;
    this.coverView = coverView;
    this.avatarView = avatarView;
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

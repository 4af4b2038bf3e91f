package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views by reference. Nothing is copied or checked for null.
 */
public final class SearchBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final EditText searchInput;

  @NonNull public final RelativeLayout toolbarLayout;

  @NonNull public final RecyclerView resultList;

  @NonNull public final TextView cancelText;

  /**
   * rootView and toolbarLayout are both RelativeLayout, so swapped arguments compile silently.
   * getRoot returns whichever arrives first.
   */
  public SearchBinding(
      @NonNull RelativeLayout rootView,
      @NonNull EditText searchInput,
      @NonNull RelativeLayout toolbarLayout,
      @NonNull RecyclerView resultList,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.toolbarLayout = toolbarLayout;
    this.resultList = resultList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

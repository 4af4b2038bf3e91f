/*
 * Inflates the dynamic_post layout without a parent and collects an EditText, a RelativeLayout
 * toolbar, a RecyclerView and a TextView into final fields. Each lookup records its id first, so a
 * missing child produces a NullPointerException naming that resource. getRoot returns the
 * RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

public final class SearchBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final EditText searchInput;

  @NonNull public final RelativeLayout toolbarLayout;

  @NonNull public final RecyclerView resultList;

  @NonNull public final TextView cancelText;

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

  /** The moment editor page (DynamicPostActivity); a missing child throws, naming its id. */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped. The cast requires the layout's root element to be a
    // RelativeLayout.
    RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_dynamic_post, null, false);
    // Fields are filled from these ids: searchInput from dynamic_post_input, toolbarLayout from
    // dynamic_post_toolbar, resultList from dynamic_post_photos and cancelText from
    // dynamic_post_hint.
    int id = R.id.dynamic_post_input;
    EditText searchInput = ViewBindings.findChildViewById(root, id);
    if (searchInput != null) {
      id = R.id.dynamic_post_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(root, id);
      if (toolbarLayout != null) {
        id = R.id.dynamic_post_photos;
        RecyclerView resultList = ViewBindings.findChildViewById(root, id);
        if (resultList != null) {
          id = R.id.dynamic_post_hint;
          TextView cancelText = ViewBindings.findChildViewById(root, id);
          if (cancelText != null) {
            return new SearchBinding(root, searchInput, toolbarLayout, resultList, cancelText);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}

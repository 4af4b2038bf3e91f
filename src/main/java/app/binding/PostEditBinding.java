package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBEditText;
import com.cb.global.view.PositiveGradientButton;

public final class PostEditBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final PositiveGradientButton submitButton;

  @NonNull public final TextView countText;

  @NonNull public final CBEditText contentInput;

  @NonNull public final RecyclerView imageList;

  @NonNull public final RecyclerView tagList;

  /**
   * imageList and tagList are both RecyclerView, so passing them in the wrong order compiles and
   * the two lists trade places. getRoot returns the LinearLayout given first.
   */
  public PostEditBinding(
      @NonNull LinearLayout rootView,
      @NonNull PositiveGradientButton submitButton,
      @NonNull TextView countText,
      @NonNull CBEditText contentInput,
      @NonNull RecyclerView imageList,
      @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.countText = countText;
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

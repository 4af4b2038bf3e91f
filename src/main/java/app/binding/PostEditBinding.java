/*
 * Inflates the report layout and gathers five required children into final fields: a submit
 * button, a count text, an edit text and two RecyclerViews. inflate checks each child in turn
 * through nested ifs. It updates id before every lookup, so the thrown NullPointerException names
 * the first child that is absent. getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.global.view.CBEditText;
import com.cb.global.view.PositiveGradientButton;
import com.sysaro.main.R;

public final class PostEditBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final PositiveGradientButton submitButton;

  @NonNull public final TextView countText;

  @NonNull public final CBEditText contentInput;

  @NonNull public final RecyclerView imageList;

  @NonNull public final RecyclerView tagList;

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

  /** The report page (ReportDialog); a missing child throws, naming its id. */
  @NonNull
  public static PostEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params from the XML.
    // The view is then added by hand only when attachToParent is set.
    View view = inflater.inflate(R.layout.activity_report, parent, false);
    // Attachment happens before the child lookups, so when a child is missing the exception is
    // thrown with the view already added to parent.
    if (attachToParent) {
      parent.addView(view);
    }
    // Fields are filled from these ids: submitButton from report_submit, countText from
    // report_count, contentInput from report_content, imageList from report_images and tagList
    // from report_reasons.
    int id = R.id.report_submit;
    PositiveGradientButton submitButton = ViewBindings.findChildViewById(view, id);
    if (submitButton != null) {
      id = R.id.report_count;
      TextView countText = ViewBindings.findChildViewById(view, id);
      if (countText != null) {
        id = R.id.report_content;
        CBEditText contentInput = ViewBindings.findChildViewById(view, id);
        if (contentInput != null) {
          id = R.id.report_images;
          RecyclerView imageList = ViewBindings.findChildViewById(view, id);
          if (imageList != null) {
            id = R.id.report_reasons;
            RecyclerView tagList = ViewBindings.findChildViewById(view, id);
            if (tagList != null) {
              // The cast expects the layout root to be a LinearLayout; any other root type throws
              // ClassCastException here.
              return new PostEditBinding((LinearLayout) view, submitButton, countText, contentInput, imageList, tagList);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

}

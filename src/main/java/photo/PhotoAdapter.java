/*
 * Binding adapter that shows one photo per item: createItemHolder inflates a layout whose root
 * must be a PhotoView and wraps it in a binding, and onBindItem loads each item's data into that
 * view.
 */
package photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import androidx.viewbinding.ViewBinding;

import com.cb.components.photoview.PhotoView;

import databinding.PhotoItemBinding;

import app.events.SdkUtils;

public final class PhotoAdapter extends BaseBindingAdapter {
  @Override
  public void onBindItem(int position, ViewBinding binding, Object data) {
    SdkUtils.loadInto(((PhotoItemBinding) binding).photo, data, null, false, null, 0.0F, null, null, null, 1022);
  }

  @Override
  public BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
    // attachToRoot is false because the list attaches the row itself.
    View view = inflater.inflate(2131558668, parent, false);
    if (view == null) {
      // A root that is not a PhotoView passes this check but fails the cast below with
      // ClassCastException.
      throw new NullPointerException("rootView");
    }
    PhotoView photoView = (PhotoView) view;
    // The root view is also the photo view, so the same object fills both binding fields.
    PhotoItemBinding binding = new PhotoItemBinding(photoView, photoView);
    return new BindingItemViewHolder(binding);
  }

  public PhotoAdapter(Context context) {
    super(context);
  }
}

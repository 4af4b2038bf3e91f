package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One page of the room event pager (layout 0x7f0d00c2): the layout is the banner image itself. */
public final class FirstChargeBannerBinding implements ViewBinding {

  @NonNull public final ImageView root;

  @NonNull public final ImageView image;

  public FirstChargeBannerBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}

/*
 * Binds each VideoChatSettingMenu to an image-and-text row and sizes the row's width to the
 * screen. The row's icon reflects the entry's checked state. createItemHolder inflates the row
 * layout and checks that both child views exist.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.live.databinding.ImageAndTextBinding;
import com.sysaro.live.model.VideoChatSettingMenu;
import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;

public final class SettingMenuAdapter extends BaseBindingAdapter {

    public final Context context3;

    public SettingMenuAdapter(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public final void onBindItem(int i, ViewBinding binding, Object item) {
        ImageAndTextBinding itemBinding = (ImageAndTextBinding) binding;
        VideoChatSettingMenu menu = (VideoChatSettingMenu) item;
        ((TextView) itemBinding.textView).setText(menu.getTitle());
        // Checked entries show getCheckIcon and unchecked ones getIcon. Entries built with the
        // same resource for both look the same in either state.
        int icon = menu.getChecked() ? menu.getCheckIcon() : menu.getIcon();
        ((ImageView) itemBinding.imageView).setImageResource(icon);
        Context context = this.context3;
        float baseWidth = DimensionUtils.dpToPx(context, 360.0F);
        float itemWidth = DimensionUtils.dpToPx(context, 56.0F);
        // Density cancels out, so the width is screen width times 56/360. For example, a 1080 px
        // wide screen gives 1080 / 360 × 56 = 168 px, so a little over six rows fit across any
        // screen.
        float width = context.getResources().getDisplayMetrics().widthPixels / baseWidth * itemWidth;
        // The cast to int truncates, and the row's existing LayoutParams object is changed in
        // place on every bind.
        itemBinding.rootView.getLayoutParams().width = (int) width;
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent,
                                                        LayoutInflater inflater) {
        View view = inflater.inflate(2131558681, parent, false);
        // id is updated before each lookup so that the exception names the view actually missing,
        // imageView first, then textView.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new BindingItemViewHolder(new ImageAndTextBinding((FrameLayout) view, imageView, textView));
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}

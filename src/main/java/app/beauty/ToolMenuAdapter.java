/*
 * Binds ToolMenu entries into IconTextView cells for a LiveMenuFragment. Each cell gets the
 * entry's icon and label, plus a throttled click that carries the menu through ViewActionHandler.
 * Each cell also gets the same screen-proportional width as the settings rows.
 */
package app.beauty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.home.feed.ViewActionHandler;
import app.live.databinding.IconTextViewBinding;
import com.sysaro.live.view.IconTextView;
import live.room.ui.ViewHelper;
import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;

public final class ToolMenuAdapter extends BaseBindingAdapter {
    public ToolMenuAdapter(LiveMenuFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;

    }

    public final LiveMenuFragment fragment;

    @Override
    public final void onBindItem(int i, ViewBinding binding, Object o) {
        IconTextViewBinding viewBinding = (IconTextViewBinding) binding;
        ToolMenu menu = (ToolMenu) o;
        int icon = menu.icon;
        IconTextView iconTextView = viewBinding.iconTextView;
        iconTextView.setIcon(icon);
        iconTextView.setText(menu.text);
        // A new handler with tag 4 is set on every bind. A recycled cell therefore acts on the
        // menu it now shows, not on the one it showed before.
        ViewHelper.setThrottledClickListener(iconTextView, new ViewActionHandler(menu, 4));
        // The width uses the fragment's context, not the adapter's, and requireContext throws if
        // binding happens after the fragment is detached.
        Context context = this.fragment.requireContext();
        float baseWidth = DimensionUtils.dpToPx(context, 360.0F);
        float itemWidth = DimensionUtils.dpToPx(context, 56.0F);
        // Width is screen width × 56/360; a 720 px wide screen gives 112 px per cell.
        float width = context.getResources().getDisplayMetrics().widthPixels / baseWidth * itemWidth;
        viewBinding.rootView.getLayoutParams().width = (int) width;
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent,
                                                        LayoutInflater inflater) {
        // Binding creation is left to IconTextViewBinding.inflate, with no per-view checks here.
        IconTextViewBinding binding = IconTextViewBinding.inflate(inflater, parent);
        return new BindingItemViewHolder(binding);
    }
}

/*
 * A checkbox list of SearchItem entries, in which any entry whose key equals keyword appears
 * checked. setData stores the list through the base class. It then records in selectedIndex the
 * position of the first matching key, or -1 when none match or the list is null. Row clicks go to
 * ClickDispatcher kind 3 with the row's position and item. keyword must be set before setData for
 * selectedIndex to reflect it.
 */
package app.ui.adapter;

import app.ui.binding2.RelativeCheckBoxBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.grid.ClickDispatcher;
import search.SearchItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;


public final class SearchAdapter extends BaseBindingAdapter {
    /**
     * A value of -1 means no item's key equals keyword. It is recomputed only in setData, not when
     * keyword changes.
     */
    public int selectedIndex;
    public String keyword;

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int position, ViewBinding viewBinding, Object item) {
        RelativeCheckBoxBinding binding = (RelativeCheckBoxBinding) viewBinding;
        SearchItem data = (SearchItem) item;
        binding.label.setText(data.text);
        // an item is checked when its key equals the current keyword
        binding.checkBox.setChecked(
                Intrinsics.areEqual(data.key, this.keyword));
        // A new dispatcher is made on each bind so the click carries this row's current position
        // and item.
        binding.root.setOnClickListener(
                new ClickDispatcher(this, position, data, 3));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(2131558646, parent, false);
        int missingId = 2131362002;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, 2131362002);
        if (checkBox != null) {
            missingId = 2131363246;
            TextView label = (TextView) ViewBindings.findChildViewById(itemView, 2131363246);
            if (label != null) {
                RelativeLayout root = (RelativeLayout) itemView;
                return new BindingItemViewHolder(new RelativeCheckBoxBinding(root, checkBox, label));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setData(List searchData) {
        super.setData(searchData);
        // The index is reset before the scan, so a list with no match cannot keep an index from an
        // earlier list.
        selectedIndex = -1;
        if (searchData != null) {
            int i = 0;
            for (SearchItem item : (List<SearchItem>) searchData) {
                // areEqual is null-safe, so a null key matches a null keyword. With keys a, b, c
                // and keyword b, the index becomes 1. The break keeps the first of any duplicate
                // keys.
                if (Intrinsics.areEqual(item.key, keyword)) {
                    selectedIndex = i;
                    break;
                }
                i++;
            }
        }
    }
}

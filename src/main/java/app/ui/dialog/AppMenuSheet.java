/*
 * Shows a list of menu items above a cancel row. initData restores the items from saved state,
 * onCreateView inflates the layout and builds the binding, and onViewCreated fills in the cancel
 * text and hands the items to a list adapter. The binding is set only in onCreateView, so
 * getBinding and everything in onViewCreated depend on that call coming first.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.home.ActionHandler;
import app.person.ui.DispatchCallback;

import base.BaseFragment;

import binding.CardTabBinding;
import app.ui.menu.MenuCancelBinding;

import kotlin.jvm.internal.Intrinsics;

import live.room.ui.ViewHelper;

import util.DimensionUtils;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.global.bean.OnAppMenuClickListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AppMenuSheet extends BaseFragment<Object> {
    public static final int STABILITY = 0;
    public CardTabBinding binding;
    public OnAppMenuClickListener menuClickListener;
    /**
     * Menu entries handed to the adapter in onViewCreated, so anything restored or added must be
     * in place before then.
     */
    public final ArrayList menuItems = new ArrayList();
    /** Optional; run after the sheet is closed through ActionHandler. */
    public Function0 onDismiss;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // On a first launch there is no saved state and the list keeps whatever the caller already
        // put in it; restored items are appended, not swapped in.
        if (savedInstanceState != null) {
            ArrayList parcelableArrayList = savedInstanceState.getParcelableArrayList("menu");
            if (parcelableArrayList != null) {
                this.menuItems.addAll(parcelableArrayList);
            }
        }
    }

    public final CardTabBinding getBinding() {
        CardTabBinding cardTabBinding = this.binding;
        if (cardTabBinding != null) {
            return cardTabBinding;
        }
        // The call throws, so a read before onCreateView has built the binding fails here; the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.v_menu_sheet, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first missing view:
        // cancel_binding if that lookup fails, recycler_view if only the list is missing.
        int i = R.id.cancel_binding;
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.cancel_binding);
        if (findViewById != null) {
            MenuCancelBinding bind = new MenuCancelBinding((TextView) findViewById);
            int i2 = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                this.binding = new CardTabBinding((ConstraintLayout) inflate, bind, recyclerView, 0);
                return getBinding().getRoot();
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onViewCreated() {
        ((MenuCancelBinding) getBinding().cancelBinding).cancelText.setText(ViewHelper.resolveI18nString("cancel", "cancel"));
        // The cancel tap goes to ActionHandler code 12, and the list then gets a 1dp divider in
        // the line color, converted to pixels for the current screen.
        ViewHelper.setThrottledClickListener(((MenuCancelBinding) getBinding().cancelBinding).cancelText, new ActionHandler(this, 12));
        ((RecyclerView) getBinding().recyclerView).addItemDecoration(new MenuDividerDecoration(DimensionUtils.dpToPx(requireActivity(), 1.0f), getResources().getColor(R.color.line)));
        RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
        BaseBindingAdapter baseBindingAdapter = new UserListAdapter(requireActivity());
        baseBindingAdapter.setData(this.menuItems);
        // Taps on a menu row go to DispatchCallback with this sheet; it is set before the adapter
        // is attached to the list.
        baseBindingAdapter.clickListener = new DispatchCallback(this, 0);
        recyclerView.setAdapter(baseBindingAdapter);
    }
}

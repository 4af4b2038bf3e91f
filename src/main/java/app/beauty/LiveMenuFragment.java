/*
 * Shows the live room tool menu: a close icon, a title and two RecyclerViews of ToolMenu items.
 * Each item carries a MenuClickAction built with this fragment and an index, and those actions
 * read and change liveId, sheet, switchOn and toggled. onCreateView must run first, because it
 * inflates the layout and builds the binding that onViewCreated needs to wire the close icon and
 * fill the lists. AppHolder's isLive flag picks the layout: when it is set, the top list gets four
 * controls and the bottom list three. Otherwise the top list and title are hidden and the bottom
 * list gets one or two items, depending on rtcReady.
 */
package app.beauty;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.live.room2.RoomHolder;
import base.BaseFragment;
import livebinding.LoadingCardBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class LiveMenuFragment extends BaseFragment<Object> {
    public static final int DEFAULT_MODE = 0;

    public LoadingCardBinding binding;
    public final Lazy listAdapter;
    /**
     * Comes from the live_id argument and stays null when there is no bundle or no such key; the
     * index 4 action then only dismisses the menu.
     */
    public String liveId;
    public final Lazy menuAdapter;
    /**
     * The click actions skip their beauty, camera and microphone calls while this is null. Nothing
     * in this class assigns it.
     */
    public RoomHolder sheet;
    /**
     * Picks the icon of the fourth top item. The index 3 action flips it and sends the inverse to
     * applyMicState.
     */
    public boolean switchOn;
    /**
     * Starts true. The index 1 action flips it before sending it, so the first tap passes false to
     * applyCameraState.
     */
    public boolean toggled = true;

    public LiveMenuFragment() {
        // Both adapters come from ToolMenuAdapterProvider and differ only in the second argument,
        // 1 for the bottom list and 0 for the top. Being lazy, neither adapter is built until
        // onViewCreated asks for its value.
        ToolMenuAdapterProvider listProvider = new ToolMenuAdapterProvider(this, 1);
        this.listAdapter = LazyKt.lazy(listProvider);
        ToolMenuAdapterProvider menuProvider = new ToolMenuAdapterProvider(this, 0);
        this.menuAdapter = LazyKt.lazy(menuProvider);
    }

    @Override
    public final void readArguments(Bundle bundle) {
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558539, container, false);
        // id is updated before each lookup, so if a lookup fails the exception below names the
        // view that was missing, e.g. the top list's id when only the close icon was found.
        int id = 2131362396;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
        if (closeIcon != null) {
            id = 2131362856;
            RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362856);
            if (topList != null) {
                id = 2131362857;
                RecyclerView bottomList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362857);
                if (bottomList != null) {
                    id = 2131363107;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363107);
                    if (titleText != null) {
                        ShapeRelativeLayout root;
                        ShapeRelativeLayout rootView = root = (ShapeRelativeLayout) view;
                        this.binding = new LoadingCardBinding(root, closeIcon, topList, bottomList, titleText, 2);
                        switch (2) {
                            default:
                                return rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returns null. getResourceName turns the numeric id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewCreated() {
        // binding is set only by onCreateView. Each read in this method re-checks it and throws
        // UninitializedPropertyAccessException if onCreateView has not run.
        LoadingCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.closeIcon).setOnClickListener(new ClickDispatcher(this, 16));
        LiveRoomHelper.defaultConfig.getClass();
        // This flag alone decides which of the two menu layouts below is built.
        boolean anchorLive = AppHolder.getInstance().isLive();
        Lazy listAdapter = this.listAdapter;
        List items;
        // The top row of controls is only shown in anchor mode.
        if (anchorLive) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView topList = (RecyclerView) binding.topList;
            Lazy menuAdapter = this.menuAdapter;
            // The top items are set once here, in the order of indices 0 to 3. The fourth icon
            // follows switchOn at this moment, and later the index 3 action changes that icon in
            // place and refreshes menuAdapter.
            topList.setAdapter((ToolMenuAdapter) menuAdapter.getValue());
            ((ToolMenuAdapter) menuAdapter.getValue())
                    .setData(CollectionsKt.listOf(new ToolMenu[]{new ToolMenu(2131231318, getResources().getString(2131952100),
                    new MenuClickAction(this, 0)), new ToolMenu(2131231112, getResources().getString(2131952212),
                    new MenuClickAction(this, 1)), new ToolMenu(2131231111, getResources().getString(2131952157),
                    new MenuClickAction(this, 2)), new ToolMenu(this.switchOn ? 2131231258 : 2131231259, getResources().getString(2131952209),
                    new MenuClickAction(this, 3))}));
            // Bottom list in this mode: indices 4, 5 and 6 in that order.
            items = CollectionsKt.listOf(new ToolMenu[]{new ToolMenu(2131231320, getResources().getString(2131952126),
                    new MenuClickAction(this, 4)),
                    new ToolMenu(2131231332, getResources().getString(2131952290), new MenuClickAction(this, 5)),
                    new ToolMenu(2131231325, getResources().getString(2131951911), new MenuClickAction(this, 6))});
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.bottomList).setAdapter((ToolMenuAdapter) listAdapter.getValue());
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide((RecyclerView) binding.topList);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide((TextView) binding.titleText);
            // With rtcReady the list holds only the index 7 item. Otherwise it holds the index 8
            // item and then the index 9 item. The last item always reuses index 6's icon and text,
            // and all three of indices 6, 7 and 9 open the same routed fragment.
            ArrayList menuList = new ArrayList<>();
            items = menuList;
            ToolMenu item;
            if (AppHolder.getInstance().rtcReady) {
                item = new ToolMenu(2131231325, getResources().getString(2131951911), new MenuClickAction(this, 7));
            } else {
                menuList.add(new ToolMenu(2131231332, getResources().getString(2131952290), new MenuClickAction(this, 8)));
                item = new ToolMenu(2131231325, getResources().getString(2131951911), new MenuClickAction(this, 9));
            }
            menuList.add(item);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.bottomList).setAdapter((ToolMenuAdapter) listAdapter.getValue());
        }
        ((ToolMenuAdapter) listAdapter.getValue()).setData(items);
    }
}

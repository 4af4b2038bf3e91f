/*
 * Shows a list, backed by a GiftRankAdapter, for one live session identified by the live_id
 * argument. readArguments stores the id, and createView inflates the layout and caches its
 * children in a DatePickerBinding. initData subscribes to a RoomGiftRankViewModel and dispatches a
 * LoadingEvent for the id. bindListeners wires the two header images, the list adapter and the
 * refresh controls. The view model is created lazily on the first getViewModel call, and
 * bindListeners needs createView to have run first.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import app.room.ui.GiftRankAdapter;
import base.BaseFragment;
import app.person.ui.DispatchCallback;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.LoadingEvent;
import com.app.global.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.home.feed.ViewActionHandler;
import bindings.DatePickerBinding;
import app.dynamic.details.DynamicLazyProvider;
import role.LiveRole;
import app.dispatch2.DrawableUtils;
import app.room.RoomGiftRankViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiveListFragment extends BaseFragment<Object> {
    public static final int DEFAULT = 0;
    /**
     * Resolved on the first getViewModel call through a DynamicLazyProvider with selector 9;
     * getViewModel casts the result to RoomGiftRankViewModel.
     */
    public final Lazy viewModel;
    /**
     * Lazy value that the non-zero ClickListener action casts to LiveInfoFragment and shows.
     */
    public final Lazy userState;
    public DatePickerBinding binding;
    /**
     * Holds the adapter assigned to the list in bindListeners; it is null before that.
     */
    public GiftRankAdapter adapter;
    /**
     * Null when no bundle was supplied or the bundle lacks live_id; it is passed on as-is to the
     * LoadingEvent and to the adapter.
     */
    public String liveId;

    public LiveListFragment() {
        super();
        this.viewModel = LazyKt.lazy(new DynamicLazyProvider(this, 9));
        this.userState = DrawableUtils.createFactory(ProviderLambda.DEFAULT);
    }

    @Override
    public void readArguments(Bundle bundle) {
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container) {
        View inflate = inflater.inflate(2131558536, container, false);
        // i names the view being looked up. When any findChildViewById returns null, the nested
        // checks fall through and the exception below reports that ID.
        int i = 2131362396;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = 2131362478;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = 2131362810;
                final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, i);
                if (smartRefreshLayout != null) {
                    i = 2131362841;
                    final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                    if (relativeLayout != null) {
                        i = 2131362883;
                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            i = 2131363015;
                            final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(inflate, i);
                            if (stateLayout != null) {
                                i = 2131363344;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    final ShapeRelativeLayout layout = (ShapeRelativeLayout) inflate;
                                    // Judging by the casts in bindListeners, firstView and
                                    // secondView are the two images, thirdView is the refresh
                                    // layout, fifthView is the list and sixthView is the state
                                    // layout.
                                    this.binding = new DatePickerBinding(layout, imageView, imageView2, smartRefreshLayout, relativeLayout, recyclerView, stateLayout, textView, 1);
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RoomGiftRankViewModel getViewModel() {
        return (RoomGiftRankViewModel) this.viewModel.getValue();
    }

    @Override
    public void initData() {
        // The observer is registered first; then the load is requested with the stored id, which
        // may be null.
        this.getViewModel().observeState(new ViewActionHandler(this, 5));
        this.getViewModel().dispatchEvent(new LoadingEvent(this.liveId));
    }

    @Override
    public void bindListeners() {
        final DatePickerBinding binding = this.binding;
        // Each step re-reads this.binding and throws UninitializedPropertyAccessException if
        // createView has not set it.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.firstView).setOnClickListener(new ClickListener(this, 0));
        final DatePickerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.secondView).setOnClickListener(new ClickListener(this, 1));
        final DatePickerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView recyclerView = (RecyclerView) binding3.fifthView;
        // A LinearLayoutManager, which is vertical by default, is attached before the adapter so
        // the list can lay out its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        final Context context = recyclerView.getContext();
        final String liveId = this.liveId;
        final Bundle arguments = this.getArguments();
        // The role argument is optional; a missing value or any non-LiveRole value becomes null
        // before it reaches the adapter.
        final Serializable serializable = (arguments != null) ? arguments.getSerializable("role") : null;
        final LiveRole role = serializable instanceof LiveRole ? (LiveRole) serializable : null;
        // The adapter gets the list's context, the live id and the role, and is also stored in the
        // adapter field.
        recyclerView.setAdapter(this.adapter = new GiftRankAdapter(context, liveId, role));
        final DatePickerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((StateLayout) binding4.sixthView).setOnClickRefresh(new DispatchCallback(this, 9));
        final DatePickerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SmartRefreshLayout) binding5.thirdView).setOnRefreshLoadMoreListener(new DispatchCallback(this, 6));
        final DatePickerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SmartRefreshLayout) binding6.thirdView).setEnableLoadMore(false);
    }
}

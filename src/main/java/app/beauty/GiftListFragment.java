/*
 * Shows a grid of received gifts for one live, inside a state layout that can show loading or
 * empty views. readArguments stores the live id, and onCreateView binds the grid pager and the
 * state layout. onViewCreated customises the empty view's icon, text and button. loadData switches
 * to the loading state and launches GiftListLoader with this fragment on the lifecycle scope.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.upload.LiveRepository;

import base.BaseFragment;

import binding.CardTabBinding;

import com.cb.components.recycler.GridViewPager;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.global.view.PositiveButton;

import kotlin.coroutines.Continuation;

import live.room.ui.ViewHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class GiftListFragment extends BaseFragment<Object> {

    public CardTabBinding binding;
    /**
     * Null when no arguments bundle was given or the bundle lacks the live_id key.
     */
    public String liveId;
    /**
     * Created at construction, so it exists before any view or load step runs.
     */
    public final LiveRepository giftAdapter = new LiveRepository();

    @Override
    public final void readArguments(Bundle bundle) {
        liveId = bundle != null ? bundle.getString("live_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558494, viewGroup, false);
        int defaultTab = 2131362297;
        GridViewPager gridViewPager = (GridViewPager) ViewBindings.findChildViewById(inflate, defaultTab);
        if (gridViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(defaultTab)));
        }
        int i = 2131363015;
        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(inflate, i);
        if (stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        ShapeLinearLayout rootView = (ShapeLinearLayout) inflate;
        // secondView in this binding is the StateLayout that loadData and onViewCreated cast back
        // and use.
        CardTabBinding cardTabBinding = new CardTabBinding(rootView, gridViewPager, stateLayout, 3);
        this.binding = cardTabBinding;
        return cardTabBinding.getRoot();
    }

    @Override
    public final void loadData() {
        CardTabBinding cardTabBinding = binding;
        if (cardTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StateLayout stateLayout = (StateLayout) cardTabBinding.secondView;
        StateType loading = StateType.LOADING;
        // The loading state is set before the coroutine is launched, so it is in place before any
        // result can arrive.
        stateLayout.setState(loading);
        GiftListLoader giftListLoader = new GiftListLoader(this, (Continuation) null);
        // Launching on the lifecycle scope ties the load to the fragment's lifecycle, so the job
        // is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, giftListLoader);
    }

    @Override
    public final void onViewCreated() {
        CardTabBinding cardTabBinding = binding;
        if (cardTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StateLayout stateLayout = (StateLayout) cardTabBinding.secondView;
        // getEmptyView may return null, and each child is looked up separately. A missing icon,
        // text or button therefore skips only that step instead of failing.
        View emptyView = stateLayout.getEmptyView();
        if (emptyView != null) {
            ImageView imageView = (ImageView) emptyView.findViewById(2131362335);
            if (imageView != null) {
                imageView.setImageResource(2131231443);
            }
        }
        View emptyView1 = stateLayout.getEmptyView();
        if (emptyView1 != null) {
            TextView textView = (TextView) emptyView1.findViewById(2131362692);
            if (textView != null) {
                textView.setText("Haven't received any gifts yet");
            }
        }
        View emptyView2 = stateLayout.getEmptyView();
        if (emptyView2 != null) {
            PositiveButton button = (PositiveButton) emptyView2.findViewById(2131361972);
            if (button != null) {
                // The empty view's button is hidden, so this empty state offers no action.
                ViewHelper.hide(button);
            }
        }
    }
}

/*
 * Shows the coin purchase dialog page: the product price, a product list and a buy button.
 * createView inflates the layout and builds the binding, and every other view-touching method
 * needs that binding first. setupListeners wires the close icon, state refresh, list adapter and
 * button. refreshPrice writes the price, starts loadData and registers a RechargeCallback on the
 * shared FragmentFactory listener, which onDestroy clears. loadData shows the loading state and
 * launches PayChannelLoader in the lifecycle scope. Fragment arguments are read lazily through
 * ArgumentProvider, and the dialog repository is read lazily through GiftRepositoryFactory.
 */
package app.gift;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import base.BaseFragment;
import bindings.BeautyBinding;
import app.live.pk.FragmentFactory;
import app.dispatch2.DrawableUtils;
import app.live.adapter.RoomAdapter;
import app.login.page.CallbackDispatcher;
import app.person.ui.DispatchCallback;
import app.person.ui.ViewClickDispatcher;
import app.upload.PayRepository;
import kotlin.Lazy;
import com.app.global.NoDimDialogFragment;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.global.view.PositiveGradientButton;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.httpworker.response.product.CoinProduct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * 金币商品页面
 * 展示商品价格并加载列表数据
 */
public final class CoinExchangeFragment extends BaseFragment<Object> {
    public static final int DEFAULT_KIND = 0;
    /**
     * Assigned only in createView; while it is null, every method that reaches the views throws an
     * UninitializedPropertyAccessException.
     */
    public BeautyBinding binding;
    public final PayRepository helper = new PayRepository();
    /**
     * Resolved by getRepository; built from GiftRepositoryFactory, whose invoke constructs a
     * NoDimDialogFragment.
     */
    public final Lazy repository;
    public FirstRechargeDialog callback;
    public boolean pending;
    /**
     * May be null; refreshPrice then writes the text "null" as the price.
     */
    public CoinProduct product;
    public RoomAdapter adapter;
    public final Lazy streamerId;
    public final Lazy source;

    /**
     * Arguments are not yet attached when the constructor runs, so both values are wrapped in
     * Lazy providers instead of being read here.
     */
    public CoinExchangeFragment() {
        // 延迟创建 NoDimDialogFragment 实例
        repository = DrawableUtils.createFactory(GiftRepositoryFactory.instance);
        // 延迟读取 Fragment 参数
        ArgumentProvider streamerIdProvider = new ArgumentProvider(this, 1);
        // Kind 1 selects the "streamerId" string; the lookup runs on the first getValue, after the
        // arguments are attached.
        streamerId = LazyKt.lazy(streamerIdProvider);
        ArgumentProvider sourceProvider = new ArgumentProvider(this, 0);
        // Kind 0 selects the "source" RechargePopupInfo.
        source = LazyKt.lazy(sourceProvider);
    }

    @Override
    public final void onInit(Bundle bundle) {
    }

    /**
     * The cast relies on GiftRepositoryFactory producing a NoDimDialogFragment.
     */
    public final NoDimDialogFragment getRepository() {
        return (NoDimDialogFragment) repository.getValue();
    }

    public final void loadData() {
        // 数据异步加载
        BeautyBinding binding = this.binding;
        if (binding != null) {
            ((StateLayout) binding.stateLayout).setState(StateType.LOADING);
            // Launched in the fragment's lifecycleScope, so the job is cancelled when the
            // fragment's lifecycle is destroyed; PayChannelLoader receives this fragment to report
            // results back.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayChannelLoader(this, null));
            return;
        }
        // throwUninitializedPropertyAccessException always throws; the following throw null exists
        // only to end the path for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the RechargeCallback registered by refreshPrice, so the shared FragmentFactory
        // object no longer references this destroyed fragment.
        FragmentFactory.get().listener = null;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = layoutInflater.inflate(R.layout._balance_brush, viewGroup, false);
        // i is updated before each lookup, so on failure it holds the ID of the first child that
        // was not found.
        int i = R.id.button;
        PositiveGradientButton button = (PositiveGradientButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.icon_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
            if (imageView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    i = R.id.state_layout;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.state_layout);
                    if (stateLayout != null) {
                        i = R.id.price_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.price_text);
                        if (textView != null) {
                            // The binding is created only once all five required children are
                            // found; otherwise control falls through to the exception below.
                            this.binding = new BeautyBinding((ShapeConstraintLayout) view, button, imageView, recyclerView, stateLayout, textView);
                            switch (13) {
                            }
                            return view;
                        }
                    }
                }
            }
        }
        // Example: if the recycler view is missing, i is R.id.recycler_view and the message names
        // that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refreshPrice() {
        BeautyBinding binding = this.binding;
        if (binding != null) {
            StringBuilder sb = new StringBuilder();
            CoinProduct coinProduct = this.product;
            // StringBuilder.append writes "null" when there is no product, so the price text then
            // reads "null".
            sb.append(coinProduct != null ? coinProduct.getDisplayPrice() : null);
            sb.append("");
            ((TextView) binding.priceText).setText(sb.toString());
            // Every price refresh also reloads the list and replaces any previously registered
            // listener with a new RechargeCallback.
            loadData();
            FragmentFactory.get().listener = new RechargeCallback(this, 2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setupListeners() {
        // The dialog can be neither dragged away nor dismissed by a tap outside it.
        setDraggable(false);
        setCanceledOnTouchOutside(false);
        BeautyBinding binding = this.binding;
        if (binding != null) {
            ((ImageView) binding.iconView).setOnClickListener(new ViewClickDispatcher(this, 4));
            BeautyBinding binding2 = this.binding;
            if (binding2 != null) {
                ((StateLayout) binding2.stateLayout).setOnClickRefresh(new DispatchCallback(this, 16));
                BeautyBinding binding3 = this.binding;
                if (binding3 != null) {
                    RecyclerView recyclerView = (RecyclerView) binding3.recyclerView;
                    RoomAdapter adapter = new RoomAdapter(recyclerView.getContext(), 1);
                    // The adapter is kept in a field so this fragment's other code can reach the
                    // list contents later.
                    this.adapter = adapter;
                    recyclerView.setAdapter(adapter);
                    BeautyBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // The buy button's click goes through ViewHelper.setThrottledClickListener
                        // to CallbackDispatcher with code 15.
                        ViewHelper.setThrottledClickListener((PositiveGradientButton) binding4.button, new CallbackDispatcher(this, 15));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

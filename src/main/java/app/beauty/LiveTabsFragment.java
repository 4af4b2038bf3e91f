/*
 * Panel with three ChatListFragment tabs for one live (room, fan and following lists), where the
 * user picks uids and then confirms. readArguments stores the live id and onCreateView builds a
 * LoadingCardBinding. onViewCreated wires the close and confirm clicks, the tab navigator and the
 * pager. loadData subscribes FollowStateUpdater to the shared event bus, so selections from any
 * tab collect in followedUids and control whether confirm is enabled.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.D0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.home.feed.ViewActionHandler;

import app.dispatch.FlowHelper;
import app.dynamic.details.DynamicLazyProvider;
import app.flow.EventBus;
import app.live.ChatListFragment;
import app.backpack2.CreationExtrasProducer;
import app.room.SettingsViewModel;
import app.upload.ShareHolder;

import base.BaseFragment;

import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.ClickDispatcher;
import com.app.global.MagicIndicatorPageListener;
import com.app.global.NavigatorTabAdapter;
import com.cb.global.view.PositiveGradientButton;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

import live.room.ui.ViewHelper;

import livebinding.LoadingCardBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import model.ListKind;

import photo.FragmentAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class LiveTabsFragment extends BaseFragment<Object> {

    public static final int initialTab = 0;
    public LoadingCardBinding binding;
    public String liveId;
    /**
     * Uids picked across all tabs. It stays null until the first select event and is filled and
     * emptied by FollowStateUpdater.
     */
    public List followedUids;
    /**
     * Fragment-scoped SettingsViewModel created on first access. The two D0_2 instances and the
     * CreationExtrasProducer supply the store, the factory and the creation extras, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new D0_2(this, 12), new D0_2(this, 13), new CreationExtrasProducer(this, 4));
    /**
     * Computed on first getValue and then cached. onViewCreated reads it as a Boolean to choose
     * the confirm label.
     */
    public final Lazy shouldShowFollowHint = LazyKt.lazy(new DynamicLazyProvider(this, 10));
    public final ShareHolder tabHelper = new ShareHolder();

    @Override
    public final void readArguments(Bundle bundle) {
        liveId = bundle != null ? bundle.getString("live_id") : null;
    }

    @Override
    public final float getPeekHeight() {
        Context context = getContext();
        if (context != null) {
            // Peek height is three quarters of the screen height, passed through toPx. For
            // example, a display 2400 pixels tall gives toPx(1800).
            return toPx((float) (context.getResources().getDisplayMetrics().heightPixels * 0.75d));
        }
        // Fixed fallback used while the fragment has no context.
        return 510.0F;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558542, viewGroup, false);
        int defaultTab = 2131361964;
        PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, defaultTab);
        if (positiveGradientButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(defaultTab)));
        }
        defaultTab = 2131362396;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, defaultTab);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(defaultTab)));
        }
        defaultTab = 2131362581;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, defaultTab);
        if (magicIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(defaultTab)));
        }
        defaultTab = 2131363412;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, defaultTab);
        if (viewPager2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(defaultTab)));
        }
        ShapeRelativeLayout rootView = (ShapeRelativeLayout) inflate;
        // Holds the confirm button, the close image, the indicator and the pager, which
        // onViewCreated and FollowStateUpdater reach through named fields.
        binding = new LoadingCardBinding(rootView, positiveGradientButton, imageView, magicIndicator, viewPager2, 3);
        return rootView;
    }

    @Override
    public final void loadData() {
        // Bus events are wrapped in two FlowHelper stages tagged 7 and 8, and each result is
        // handed to FollowStateUpdater. That updater casts every item to SelectUserEvent, so the
        // wrapped flow must yield only those events. launchIn ties collection to the lifecycle
        // scope.
        SharedFlow eventFlow = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowHelper flowHelper = new FlowHelper(eventFlow, 7);
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(flowHelper, 8), new FollowStateUpdater((Continuation) null, this)), lifecycleScope);
    }

    @Override
    public final void onViewCreated() {
        LoadingCardBinding loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) loadingCardBinding.closeButton;
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 19);
        imageView.setOnClickListener(clickDispatcher);
        // When the lazy flag is true, the confirm button gets an alternate label; otherwise the
        // layout's own text stays.
        if ((Boolean) shouldShowFollowHint.getValue()) {
            loadingCardBinding = binding;
            if (loadingCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((PositiveGradientButton) loadingCardBinding.confirmButton).setText(2131952188);
        }
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm clicks reach a ViewActionHandler tagged 6 through the throttled listener. Close
        // uses a plain ClickDispatcher tagged 19.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) loadingCardBinding.confirmButton, new ViewActionHandler(this, 6));
        // Titles are filled in tab order and must line up with the three fragments built below.
        // Without a context, a title is null.
        String[] strArr = new String[3];
        Context context = getContext();
        strArr[0] = context != null ? context.getString(2131952258) : null;
        Context context1 = getContext();
        strArr[1] = context1 != null ? context1.getString(2131952151) : null;
        Context context2 = getContext();
        strArr[2] = context2 != null ? context2.getString(2131952161) : null;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setHorizontalFadingEdgeEnabled(true);
        // With adjust mode off, tabs keep their own width and scroll horizontally, using fading
        // edges instead of being squeezed to fit.
        commonNavigator.setAdjustMode(false);
        NavigatorTabAdapter navigatorTabAdapter = new NavigatorTabAdapter(strArr, this, 4);
        commonNavigator.setAdapter(navigatorTabAdapter);
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MagicIndicator) loadingCardBinding.indicator).setNavigator(commonNavigator);
        // Each list gets its own arguments bundle. All three carry the same live id and are tagged
        // ROOM_LIST, FAN_LIST or FOLLOWING_LIST under ui_page.
        ChatListFragment chatListFragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("live_id", liveId);
        bundle.putSerializable("ui_page", ListKind.ROOM_LIST);
        chatListFragment.setArguments(bundle);
        ChatListFragment chatListFragment2 = new ChatListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("live_id", liveId);
        bundle2.putSerializable("ui_page", ListKind.FAN_LIST);
        chatListFragment2.setArguments(bundle2);
        ChatListFragment chatListFragment3 = new ChatListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("live_id", liveId);
        bundle3.putSerializable("ui_page", ListKind.FOLLOWING_LIST);
        chatListFragment3.setArguments(bundle3);
        List listOf = CollectionsKt.listOf(new ChatListFragment[]{chatListFragment, chatListFragment2, chatListFragment3});
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getLifecycle(), listOf);
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) loadingCardBinding.pager).setSaveEnabled(false);
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) loadingCardBinding.pager).setOffscreenPageLimit(listOf.size());
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) loadingCardBinding.pager).setAdapter(fragmentAdapter);
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) loadingCardBinding.pager).setCurrentItem(0, false);
        loadingCardBinding = binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MagicIndicator magicIndicator2 = (MagicIndicator) loadingCardBinding.indicator;
        ViewPager2 viewPager2 = (ViewPager2) loadingCardBinding.pager;
        MagicIndicatorPageListener magicIndicatorPageListener = new MagicIndicatorPageListener(magicIndicator2);
        // Pager page changes are mirrored on the indicator through this callback.
        viewPager2.registerOnPageChangeCallback(magicIndicatorPageListener);
    }
}

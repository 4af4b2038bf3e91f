/*
 * Shows a pager of LiveRoomFragment pages for one live room under a MagicIndicator tab strip.
 * onSaveState reads liveId and role from a bundle, and onCreateViewInner inflates the layout into
 * binding. onInitView builds the tab titles and pages from role, hands the pages to a
 * FragmentAdapter on the ViewPager2 and links page changes back to the indicator. Every page
 * receives the same live_id and role plus its own ui_page.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.ClickDispatcher;
import com.app.global.MagicIndicatorPageListener;
import com.app.global.NavigatorTabAdapter;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.live.LiveRoomFragment;

import role.LiveRole;
import app.model.UiPage;

import photo.FragmentAdapter;

import layouts.AvatarBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;


public final class LiveRoomTabsFragment extends BaseFragment<Object> {
    public static final int INITIAL_TAB = 0;
    public AvatarBinding binding;
    public String liveId;
    /**
     * Defaults to Audience and is replaced only in onSaveState; it decides both the tab titles and
     * the pages.
     */
    public LiveRole role = LiveRole.Audience;

    @Override
    public final void onSaveState(Bundle bundle) {
        // A null bundle leaves liveId null; a missing or null role falls back to Audience, so role
        // is never null.
        liveId = bundle != null ? bundle.getString("live_id") : null;
        LiveRole savedRole = (LiveRole) (bundle != null ? bundle.getSerializable("role") : null);
        role = savedRole == null ? LiveRole.Audience : savedRole;
    }

    @Override
    public final float getPeekHeight() {
        // Takes 75% of the screen height in pixels and converts it with pxToDp; a height of 2400
        // px gives 1800 px before conversion. With no context it returns the fixed 510.
        Context context = getContext();
        return context != null ? pxToDp((float) (context.getResources().getDisplayMetrics().heightPixels * 0.75)) : 510.0F;
    }

    @Override
    public final View onCreateViewInner(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558528, group, false);
        // id tracks the child looked up last so the exception names the missing view; the back
        // image, indicator and pager become ivBack, primaryView and secondaryView.
        int id = 2131362396;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
        if (backImage != null) {
            id = 2131362581;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362581);
            if (indicator != null) {
                id = 2131363412;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363412);
                if (pager != null) {
                    ShapeRelativeLayout layout = (ShapeRelativeLayout) view;
                    binding = new AvatarBinding(layout, backImage, indicator, pager, 5);
                    return layout;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onInitData() {}

    @Override
    public final void onInitView() {
        AvatarBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) viewBinding.ivBack).setOnClickListener(new ClickDispatcher(this, 17));

        // Titles depend only on whether role equals Audience: one for Audience, three otherwise; a
        // title is null when the fragment has no context.
        LiveRole currentRole = this.role;
        LiveRole audience = LiveRole.Audience;
        String[] tabsInfo;
        if (currentRole == audience) {
            tabsInfo = new String[1];
            Context context = getContext();
            tabsInfo[0] = context != null ? context.getString(2131952233) : null;
        } else {
            tabsInfo = new String[3];
            Context context = getContext();
            tabsInfo[0] = context != null ? context.getString(2131952234) : null;
            Context secondContext = getContext();
            tabsInfo[1] = secondContext != null ? secondContext.getString(2131952215) : null;
            Context thirdContext = getContext();
            tabsInfo[2] = thirdContext != null ? thirdContext.getString(2131952189) : null;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setHorizontalFadingEdgeEnabled(true);
        // Adjust mode is on only for Audience, the single-title case, so that one tab can spread
        // across the strip.
        commonNavigator.setAdjustMode(this.role == audience);
        commonNavigator.setAdapter(new NavigatorTabAdapter(tabsInfo, this, 3));

        AvatarBinding indicatorBinding = binding;
        if (indicatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MagicIndicator) indicatorBinding.primaryView).setNavigator(commonNavigator);
        // Pages follow role's ordinal, not the Audience check above: ordinal 1 gives one Online
        // page, ordinal 0 gives Online, Mute and KickOut pages, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = this.role.ordinal();
        List fragments;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Fragment fragment = new LiveRoomFragment();
            Bundle bundle = new Bundle();
            // liveId may be null here, and the page then receives a null live_id.
            bundle.putString("live_id", liveId);
            bundle.putSerializable("role", this.role);
            bundle.putSerializable("ui_page", UiPage.Online);
            fragment.setArguments(bundle);
            fragments = Collections.singletonList(fragment);
        } else {
            LiveRoomFragment onlineFragment = new LiveRoomFragment();
            Bundle onlineArgs = new Bundle();
            onlineArgs.putString("live_id", liveId);
            onlineArgs.putSerializable("role", this.role);
            onlineArgs.putSerializable("ui_page", UiPage.Online);
            onlineFragment.setArguments(onlineArgs);
            LiveRoomFragment muteFragment = new LiveRoomFragment();
            Bundle muteArgs = new Bundle();
            muteArgs.putString("live_id", liveId);
            muteArgs.putSerializable("role", this.role);
            muteArgs.putSerializable("ui_page", UiPage.Mute);
            muteFragment.setArguments(muteArgs);
            LiveRoomFragment kickOutFragment = new LiveRoomFragment();
            Bundle kickOutArgs = new Bundle();
            kickOutArgs.putString("live_id", liveId);
            kickOutArgs.putSerializable("role", this.role);
            kickOutArgs.putSerializable("ui_page", UiPage.KickOut);
            kickOutFragment.setArguments(kickOutArgs);
            fragments = CollectionsKt.listOf(new LiveRoomFragment[]{onlineFragment, muteFragment, kickOutFragment});
        }

        // Pages are hosted by the child fragment manager and this fragment's lifecycle, so they
        // live and die with this fragment.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        // With saving off, the pager does not restore its own page or adapter state, so after
        // recreation it starts again from INITIAL_TAB set below.
        AvatarBinding saveBinding = binding;
        if (saveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) saveBinding.secondaryView).setSaveEnabled(false);
        // An offscreen limit equal to the page count keeps every created page alive; for the
        // Online, Mute and KickOut set that means all three.
        AvatarBinding limitBinding = binding;
        if (limitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) limitBinding.secondaryView).setOffscreenPageLimit(fragments.size());
        AvatarBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) adapterBinding.secondaryView).setAdapter(adapter);
        // Selects INITIAL_TAB (0) without a smooth scroll, so the first page appears at once.
        AvatarBinding itemBinding = binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) itemBinding.secondaryView).setCurrentItem(INITIAL_TAB, false);
        // Page changes from the pager go to a MagicIndicatorPageListener built around the same
        // indicator that holds the navigator.
        AvatarBinding callbackBinding = binding;
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MagicIndicator tabIndicator = (MagicIndicator) callbackBinding.primaryView;
        ((ViewPager2) callbackBinding.secondaryView).registerOnPageChangeCallback(new MagicIndicatorPageListener(tabIndicator));
    }
}

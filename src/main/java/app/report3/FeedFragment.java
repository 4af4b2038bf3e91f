/*
 * Builds a home screen with three swipeable feed tabs under a scrolling tab strip and a row of
 * header icons. createBinding inflates the layout and gathers its six child views into an
 * IndicatorBinding. initViews and loadData then reach those views only through getBinding.
 * initViews pads the content below the status bar, wires two toolbar icons and starts collecting
 * the event queue in the lifecycle scope. loadData creates the tab titles, the navigator and the
 * pager adapter, and links the indicator to the pager. onSkinUpdate swaps the first icon's image
 * depending on a skin preference.
 */
package app.report3;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.global.IndicatorPageListener;
import com.app.global.NavigatorTabAdapter;
import com.app.global.SkinUpdatable;
import com.cb.global.adapter.OldViewPagerAdapter;

import app.binding.IndicatorBinding;
import app.events.SdkUtils;
import app.flow.EventBus;
import skin.SkinManager;
import app.home.feed.FollowFeedFragment;
import app.home.feed.HotFeedFragment;
import app.home.feed.LatestFeedFragment;
import app.store.GuideStore;
import app.ui.base.BindingFragment;
import app.ui.base.ViewModelFragment;
import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.SharedFlow;
import app.dispatch.FlowHelper;

import java.lang.reflect.Field;
import java.util.List;

import live.room.ui.ViewHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

@Route(path = "/home/FeedFragment")
public final class FeedFragment extends BindingFragment<IndicatorBinding> implements SkinUpdatable {

    @Override
    public final void onSkinUpdate() {
        Lazy provider = GuideStore.provider;
        // When the skin preference replace_activity_skin is set, the first icon shows an image
        // bundled in the app's assets; otherwise it shows a drawable resource. Both calls pass the
        // same remaining arguments, so only the image source differs.
        if (SkinManager.getInstance().config.prefs.getBoolean("replace_activity_skin")) {
            ImageView view = this.getBinding().firstIcon;
            String url = "file:///android_asset/skin/christmas/bg_feed.png";
            SdkUtils.loadInto(view, url, null, false, null, 0.0F, null, null, null, 1022);
        } else {
            ImageView view = this.getBinding().firstIcon;
            Integer resId = 2131230862;
            SdkUtils.loadInto(view, resId, null, false, null, 0.0F, null, null, null, 1022);
        }
    }

    @Override
    public final void initViews() {
        IndicatorBinding binding = this.getBinding();
        Context context = this.requireContext();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, so the padding then
        // stays 0 instead of reading an invalid id.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int resource = 0;
        if (id > 0) {
            resource = resources.getDimensionPixelSize(id);
        }
        // Top padding equal to the status bar height keeps the content from drawing under the bar;
        // a 63 px status bar gives 63 px of top padding.
        binding.contentLayout.setPadding(0, resource, 0, 0);
        // Both icons use the same listener class, and the second argument, 0 or 1, is what tells
        // the two taps apart.
        ViewHelper.setThrottledClickListener(this.getBinding().secondIcon, new HomeToolbarClickListener(this, 0));
        ViewHelper.setThrottledClickListener(this.getBinding().thirdIcon, new HomeToolbarClickListener(this, 1));
        // Listen to the event queue for as long as the fragment's lifecycle scope lives
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(this);
        FlowHelper queueFlow = new FlowHelper(eventQueue, 5);
        // Each event that passes through the two FlowHelper wrappers runs
        // DynamicSetTabZeroCoroutine with this fragment.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(queueFlow, 6), new DynamicSetTabZeroCoroutine(null, this)), lifecycleOwner);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root comes back unattached and is not added to the
        // container here.
        View root = inflater.inflate(2131558577, container, false);
        // viewId is reassigned before each lookup. When a lookup fails, it still holds the id of
        // that first missing view, and the error message below names that view.
        int viewId = 2131362263;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
        if (contentLayout != null) {
            viewId = 2131362384;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (firstIcon != null) {
                viewId = 2131362464;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(root, viewId);
                if (secondIcon != null) {
                    viewId = 2131362480;
                    ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (thirdIcon != null) {
                        viewId = 2131362581;
                        MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(root, viewId);
                        if (tabIndicator != null) {
                            viewId = 2131363412;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, viewId);
                            if (viewPager != null) {
                                // Reached only when all six child views exist; the root itself is
                                // cast to RelativeLayout.
                                return new IndicatorBinding(
                                        (RelativeLayout) root,
                                        contentLayout,
                                        firstIcon,
                                        secondIcon,
                                        thirdIcon,
                                        tabIndicator,
                                        viewPager
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into a readable resource name. The lookups stop at
        // the first missing view, so only one view is reported.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void loadData() {
        // Titles are filled in tab order 0 to 2, and an entry is null when the fragment has no
        // context at that moment.
        String[] titles = new String[3];
        int index = 0;
        Context context1 = this.getContext();
        titles[index++] = context1 != null ? context1.getString(2131952309) : null;
        Context context2 = this.getContext();
        titles[index++] = context2 != null ? context2.getString(2131952161) : null;
        Context context3 = this.getContext();
        titles[index++] = context3 != null ? context3.getString(2131952192) : null;
        CommonNavigator navigator = new CommonNavigator(this.getContext());
        navigator.setHorizontalFadingEdgeEnabled(true);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new NavigatorTabAdapter(titles, this, 2));
        MagicIndicator tabIndicator = this.getBinding().tabIndicator;
        tabIndicator.setNavigator(navigator);
        // Page order has to match the title order above: page 0 is HotFeedFragment under the first
        // title, page 1 FollowFeedFragment, page 2 LatestFeedFragment.
        List fragments = CollectionsKt.listOf(new ViewModelFragment[]{
                new HotFeedFragment(),
                new FollowFeedFragment(),
                new LatestFeedFragment()
        });
        OldViewPagerAdapter adapter = new OldViewPagerAdapter(
                this.getChildFragmentManager(),
                fragments
        );
        // View state saving is turned off for the pager, so the pager's own saved state is not
        // kept when the view is recreated.
        this.getBinding().pager.setSaveEnabled(false);
        // An offscreen limit equal to the page count (3) keeps every page alive instead of
        // destroying pages that scroll out of view.
        this.getBinding().pager.setOffscreenPageLimit(fragments.size());
        this.getBinding().pager.setAdapter(adapter);
        // Passing false starts on the first tab without a scroll animation.
        this.getBinding().pager.setCurrentItem(0, false);
        // The listener passes the pager's page changes on to the tab indicator, so the highlight
        // follows swipes.
        IndicatorPageListener listener = new IndicatorPageListener(this.getBinding().tabIndicator, 0);
        this.getBinding().pager.addOnPageChangeListener(listener);
        // Widen the fading edge of the navigator's inner scroll view
        try {
            // Reads CommonNavigator's scroll view field by name; its value must be a
            // HorizontalScrollView or the cast throws into the catch below.
            Class clazz = CommonNavigator.class;
            String fieldName = "scrollView";
            // getDeclaredField throws if no field has this name, and get or the cast can throw
            // too. The catch below prints the error and leaves the default fading edge in place.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            HorizontalScrollView scrollView = (HorizontalScrollView) field.get(navigator);
            int dp = 16;
            // 16 dp is converted to pixels for the current screen, so the fade covers the same
            // physical width at any density.
            int padding = DimensionUtils.dpToPx(dp, this.requireContext());
            scrollView.setFadingEdgeLength(padding);
            boolean fading = true;
            scrollView.setHorizontalFadingEdgeEnabled(fading);
            field.set(navigator, scrollView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

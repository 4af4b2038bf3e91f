package app.report3;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewpager.widget.ViewPager;

import app.binding.HomeHeaderBinding;
import app.dispatch.FlowHelper;
import app.dynamic.details.DynamicDetailFragment;
import app.dynamic.details.DynamicPostFragment;
import app.flow.EventBus;
import app.flow.GuideStore;
import observer.MessageObserver;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import locator.ServiceLocator;
import app.ui.base.BindingFragment;
import app.ui.base.ViewModelFragment;
import app.upload.EngineHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.view.ShapeView;
import com.app.global.ClickDispatcher;
import com.app.global.IndicatorPageListener;
import com.app.global.NavigatorTabAdapter;
import com.cb.global.adapter.OldViewPagerAdapter;
import com.cb.global.notify.DynamicNotifyUnReadNotify;
import com.cb.im.sdk.base.IMObserverService;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

import live.room.ui.ViewHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home tab with the follow and hot feeds in a ViewPager under a MagicIndicator. It also has a
 * one-time guide overlay and a badge set by private IM notices.
 */
@Route(path = "/home/DynamicFragment")
public final class DynamicFragment extends BindingFragment<HomeHeaderBinding> implements MessageObserver {
    public static final int DEFAULT_TAB;

    public final EngineHolder messageHelper = new EngineHolder();

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is inflated unattached because the fragment framework adds it to the container
        // itself.
        View inflate = layoutInflater.inflate((int) R.layout.fragment_dynamic, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view.
        int i = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(inflate, R.id.divider_view);
        if (dividerView != null) {
            i = R.id.first_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.first_icon);
            if (imageView != null) {
                i = R.id.second_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.second_icon);
                if (imageView2 != null) {
                    i = R.id.third_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.third_icon);
                    if (imageView3 != null) {
                        i = R.id.fourth_icon;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fourth_icon);
                        if (imageView4 != null) {
                            i = R.id.fifth_icon;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fifth_icon);
                            if (imageView5 != null) {
                                i = R.id.tab_indicator;
                                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.tab_indicator);
                                if (magicIndicator != null) {
                                    i = R.id.bottom_divider;
                                    View bottomDivider = ViewBindings.findChildViewById(inflate, R.id.bottom_divider);
                                    if (bottomDivider != null) {
                                        i = R.id.badge_view;
                                        ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(inflate, R.id.badge_view);
                                        if (shapeView != null) {
                                            i = R.id.title_text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
                                            if (textView != null) {
                                                i = R.id.subtitle_text;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle_text);
                                                if (textView2 != null) {
                                                    i = R.id.footer_text;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.footer_text);
                                                    if (textView3 != null) {
                                                        i = R.id.pager;
                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.pager);
                                                        if (viewPager != null) {
                                                            return new HomeHeaderBinding((ConstraintLayout) inflate, dividerView, imageView, imageView2, imageView3, imageView4, imageView5, magicIndicator, bottomDivider, shapeView, textView, textView2, textView3, viewPager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent from the layout. getResourceName turns the
        // numeric id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ViewGroup.LayoutParams layoutParams = ((HomeHeaderBinding) getBinding()).bottomDivider.getLayoutParams();
        Context requireContext = requireContext();
        // getIdentifier returns 0 when the platform defines no status_bar_height, and then the
        // height falls back to 0.
        int identifier = requireContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        layoutParams.height = identifier > 0 ? requireContext.getResources().getDimensionPixelSize(identifier) : 0;
        GuideStore guideStore = GuideStore.instance;
        MMKV mmkv = guideStore.getStore();
        // A null store throws the uninitialized-property error for guideByDevice, both here and
        // inside the branch.
        if (mmkv != null) {
            // The guide is shown only once per device.
            if (mmkv.getInt("GUIDE_DYNAMIC", -1) != 1) {
                MMKV mmkv2 = guideStore.getStore();
                if (mmkv2 != null) {
                    // The shown flag is saved before the overlay appears, so leaving mid-guide
                    // never shows it again. apply writes it asynchronously.
                    mmkv2.putInt("GUIDE_DYNAMIC", 1);
                    mmkv2.apply();
                    ((HomeHeaderBinding) getBinding()).dividerView.setVisibility(0);
                    ((HomeHeaderBinding) getBinding()).firstIcon.setVisibility(0);
                    ((HomeHeaderBinding) getBinding()).titleText.setVisibility(0);
                    HomeHeaderBinding mockChat = (HomeHeaderBinding) getBinding();
                    DynamicStepClickListener dynamicStepClickListener = new DynamicStepClickListener(this, 0);
                    // Starts the guide at step 0, which DynamicStepClickListener advances on each
                    // divider tap.
                    ViewHelper.setThrottledClickListener(mockChat.dividerView, dynamicStepClickListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("guideByDevice");
                    throw null;
                }
            }
            ((HomeHeaderBinding) getBinding()).fourthIcon.setOnClickListener(new ClickDispatcher(this, 10));
            ((HomeHeaderBinding) getBinding()).fifthIcon.setOnClickListener(new MeEntryClickListener(0));
            // Events from the global queue pass through two FlowHelper stages. Each surviving
            // event then moves the pager to page 1 within this fragment's lifecycle scope.
            SharedFlow eventFlow = EventBus.eventQueue;
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            FlowHelper flowHelper = new FlowHelper(eventFlow, 3);
            FlowKt.launchIn(FlowKt.onEach(new FlowHelper(flowHelper, 4), new DynamicSetTabOneCoroutine(this, null)), scope);
            ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(true, this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("guideByDevice");
        throw null;
    }

    @Override
    public final void loadData() {
        String[] strArr = new String[2];
        Context context = getContext();
        // A title becomes null when the fragment has no context at that moment.
        strArr[0] = context != null ? context.getString(R.string.follow) : null;
        Context context2 = getContext();
        strArr[1] = context2 != null ? context2.getString(R.string.hot) : null;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setHorizontalFadingEdgeEnabled(true);
        // With adjust mode off, tabs keep their own width instead of sharing the row equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new NavigatorTabAdapter(strArr, this, 1));
        ((HomeHeaderBinding) getBinding()).tabIndicator.setNavigator(commonNavigator);
        // Page order matches the titles by index: 0 is follow and 1 is hot.
        List asList = CollectionsKt.listOf(new ViewModelFragment[]{new DynamicDetailFragment(), new DynamicPostFragment()});
        // Saving is disabled so the pager does not restore an old page over the one chosen below.
        // An offscreen limit of 2, the page count, keeps both feeds alive.
        OldViewPagerAdapter oldViewPagerAdapter = new OldViewPagerAdapter(getChildFragmentManager(), asList);
        ((HomeHeaderBinding) getBinding()).pager.setSaveEnabled(false);
        ((HomeHeaderBinding) getBinding()).pager.setOffscreenPageLimit(asList.size());
        ((HomeHeaderBinding) getBinding()).pager.setAdapter(oldViewPagerAdapter);
        // The indicator listener is added before page 1 is selected, so the tab highlight follows
        // that initial switch.
        HomeHeaderBinding mockChat = (HomeHeaderBinding) getBinding();
        HomeHeaderBinding mockChat2 = (HomeHeaderBinding) getBinding();
        IndicatorPageListener indicatorPageListener = new IndicatorPageListener(mockChat.tabIndicator, 0);
        mockChat2.pager.addOnPageChangeListener(indicatorPageListener);
        ((HomeHeaderBinding) getBinding()).pager.setCurrentItem(1, false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiVisibilityCoroutine(this, null));
    }

    /**
     * Edited messages have no effect on the badge.
     */
    @Override
    public final void onMessageModified(IMMessage iMMessage, Conversation conversation) {
    }

    @Override
    public final void onReceiveMessage(IMMessage iMMessage, Conversation conversation) {
        // Only private conversations whose content is a DynamicNotifyUnReadNotify make the badge
        // visible. A null content is ignored.
        if (conversation == Conversation.PRIVATE) {
            PushMessage pushMessage = iMMessage.msgContent;
            if (pushMessage != null && (pushMessage instanceof DynamicNotifyUnReadNotify)) {
                ((HomeHeaderBinding) getBinding()).badgeView.setVisibility(0);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Unbinds the observer registered in initViews, so messages no longer reach a destroyed
        // view's binding.
        super.onDestroyView();
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(false, this);
    }
}

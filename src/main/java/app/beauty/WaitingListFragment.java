/*
 * Shows a two-tab sheet over a ViewPager2. onCreateView checks and binds ten child views.
 * onViewCreated then wires two throttled clicks and fills both tab titles, installs a
 * TabPagerAdapter with those titles and selects the first tab. It also makes each tab clickable
 * and registers a PageChangeListener. selectTab keeps each tab's text style and indicator in step
 * with the chosen index.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import adapters.ClickHandler;
import base.BaseFragment;
import app.live.databinding.PagerLayoutBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeImageView;
import com.cb.global.view.CBTextView;
import java.util.Arrays;
import live.room.ui.ViewHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingListFragment extends BaseFragment<Object> {

    /**
     * The tab selected when the view is first set up, before any click or page change.
     */
    public static final int INITIAL_TAB = 0;

    public PagerLayoutBinding binding;

    @Override
    public final void initArguments(Bundle bundle) {}

    @Override
    public final float getPeekHeight() {
        Context context = getContext();
        if (context != null) {
            // Peek height is 75% of the screen height, converted with pxToDp. A 2400 px tall
            // screen gives 1800 px before conversion. Without a context it falls back to 510.
            return pxToDp((float) (context.getResources().getDisplayMetrics().heightPixels * 0.75));
        }
        return 510.0F;
    }

    public final PagerLayoutBinding getViewBinding() {
        PagerLayoutBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        // The call above always throws, so this throw only satisfies the compiler's return check.
        throw null;
    }

    /**
     * Each tab is matched by position, and any index other than 0 or 1 leaves both tabs
     * unselected. For i = 1, the first tab gets an INVISIBLE indicator and NORMAL text, and the
     * second gets a VISIBLE indicator and BOLD text in the selected color.
     */
    public final void selectTab(int i) {
        boolean isSelected;
        // Both arrays are ordered the same way, so tabs[k] and indicators[k] always belong to the
        // same tab.
        CBTextView[] tabs = {(CBTextView) getViewBinding().footerView, (CBTextView) getViewBinding().labelText};
        ShapeImageView[] indicators = new ShapeImageView[]{(ShapeImageView) getViewBinding().shapeView, (ShapeImageView) getViewBinding().titleText};
        int k = 0;
        int index = 0;

        for (int count = tabs.length; k < count; ++k) {
            CBTextView tabView = tabs[k];
            isSelected = index++ == i;
            if (isSelected) {
                indicators[k].setVisibility(0);
                tabView.setTextColor(this.getResources().getColor(2131099684));
                tabView.setTypeface(null, 1);
            } else {
                // INVISIBLE (4) keeps the indicator's space, so the tabs do not shift when the
                // selection changes.
                indicators[k].setVisibility(4);
                tabView.setTextColor(getResources().getColor(2131099686));
                tabView.setTypeface(null, 0);
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558504, container, false);
        // id is reassigned before each lookup so that, on failure, the exception names the first
        // child not found.
        int id = R.id.footerTabs;
        LinearLayout footerTabs = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (footerTabs != null) {
            id = R.id.gificonImageView;
            ImageView gifIconImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (gifIconImageView != null) {
                id = R.id.imageView14;
                ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView14 != null) {
                    id = R.id.shapeView;
                    ShapeImageView shapeView = (ShapeImageView) ViewBindings.findChildViewById(view, id);
                    if (shapeView != null) {
                        id = R.id.holderView;
                        ShapeImageView holderView = (ShapeImageView) ViewBindings.findChildViewById(view, id);
                        if (holderView != null) {
                            id = R.id.footerTab;
                            LinearLayout footerTab = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (footerTab != null) {
                                id = R.id.holderTab;
                                LinearLayout holderTab = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (holderTab != null) {
                                    id = R.id.footerView;
                                    CBTextView footerView = (CBTextView) ViewBindings.findChildViewById(view, id);
                                    if (footerView != null) {
                                        id = R.id.titleText;
                                        CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            id = R.id.viewPager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                this.binding = new PagerLayoutBinding((ShapeConstraintLayout) view, footerTabs, gifIconImageView, imageView14, shapeView, holderView, footerTab, holderTab, footerView, titleText, viewPager);
                                                return this.getViewBinding().rootLayout;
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {}

    @Override
    public final void onViewCreated() {
        PagerLayoutBinding viewBinding = this.getViewBinding();
        ViewHelper.setThrottledClickListener(viewBinding.frameView, new ViewClickHandler(this, 0));
        ViewHelper.setThrottledClickListener((ImageView) this.getViewBinding().headerView, new ViewClickHandler(this, 1));
        // Each localized string is formatted with "-" as its single argument. String.format uses
        // the default locale.
        String[] titles = {String.format(ViewHelper.resolveI18nString("video_chat_waiting_list_tab", "video_chat_waiting_list_tab"), Arrays.copyOf(new Object[]{"-"}, 1)), String.format(ViewHelper.resolveI18nString("video_chat_waiting_on_seat_tab", "video_chat_waiting_on_seat_tab"), Arrays.copyOf(new Object[]{"-"}, 1))};
        ((CBTextView) this.getViewBinding().footerView).setText(titles[0]);
        this.getViewBinding().labelText.setText(titles[1]);
        ((ViewPager2) this.getViewBinding().pagerView).setAdapter(new TabPagerAdapter(this, titles));
        // The first tab is styled before any click handler or page callback is attached.
        WaitingListFragment.this.selectTab(WaitingListFragment.INITIAL_TAB);
        LinearLayout[] tabs = new LinearLayout[]{(LinearLayout) WaitingListFragment.this.getViewBinding().secondaryView, (LinearLayout) WaitingListFragment.this.getViewBinding().tertiaryView};
        int i = 0;

        for (int count = tabs.length; i < count; ++i) {
            // Each ClickHandler gets the tab's position i, tag 2 and this fragment, so clicks map
            // to positions 0 and 1 in order.
            ViewHelper.setThrottledClickListener(tabs[i], new ClickHandler(i, 2, this));
        }
        ((ViewPager2) this.getViewBinding().pagerView).registerOnPageChangeCallback(new PageChangeListener(this));

    }
}

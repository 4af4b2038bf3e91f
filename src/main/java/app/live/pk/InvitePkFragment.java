/*
 * Tabbed PK invite panel. onCreateView inflates the layout and builds a LoadingCardBinding, then
 * bindViews wires the close button and a three-tab pager. The same tab array feeds both the
 * MagicIndicator setup and the TabPagerAdapter, so indicator titles and pages come from one list.
 * getBinding throws until onCreateView has assigned the binding, so bindViews must run after it.
 */
package app.live.pk;

import live.room.ui.ChatUiHelper;

import androidx.viewbinding.ViewBindings;
import app.beauty.TabPagerAdapter;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.home.feed.ViewActionHandler;
import kotlin.jvm.internal.Intrinsics;
import base.BaseFragment;
import livebinding.LoadingCardBinding;

@Route(path = "/live/invite_pk")
public final class InvitePkFragment extends BaseFragment<Object> {
    /**
     * Assigned only in onCreateView and read through getBinding, which fails fast while it is
     * still null.
     */
    public LoadingCardBinding binding;

    @Override 
    public final void onViewCreated(Bundle bundle) {
    }

    public final LoadingCardBinding getBinding() {
        LoadingCardBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layoutViewBinding = inflater.inflate(2131558584, container, false);

        // id is updated before each lookup, so if a child is missing, the exception below names
        // the first one not found.
        int id = 2131362046;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(layoutViewBinding, 2131362046);
        if (closeButton != null) {
            id = 2131362581;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(layoutViewBinding, 2131362581);
            if (indicator != null) {
                id = 2131363120;
                ShapeFrameLayout pagerContainer = (ShapeFrameLayout) ViewBindings.findChildViewById(layoutViewBinding, 2131363120);
                if (pagerContainer != null) {
                    id = 2131363411;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(layoutViewBinding, 2131363411);
                    if (pager != null) {
                        // All four children were found, so the root is cast to
                        // ShapeConstraintLayout and the binding is stored before it is read back.
                        this.binding = new LoadingCardBinding((ShapeConstraintLayout) layoutViewBinding, closeButton, indicator, pagerContainer, pager, 4);

                        LoadingCardBinding binding = getBinding();
                        return binding.getRoot();
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message carries the resource name of the
        // id that was being looked up.
        String resourceName = layoutViewBinding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void initData() {
    }

    @Override 
    public final void bindViews() {
        // The close button gets ViewActionHandler with index 11 as its action, attached through
        // ViewHelper's throttled listener.
        ViewHelper.setThrottledClickListener((ImageView) getBinding().closeButton, new ViewActionHandler(this, 11));

        // Each label is resolved through resolveI18nString with the same string as both arguments.
        // The order of the three entries here is the tab order.
        String tab1 = ViewHelper.resolveI18nString("recommend", "recommend");
        String tab2 = ViewHelper.resolveI18nString("follow", "follow");
        String tab3 = ViewHelper.resolveI18nString("recent", "recent");

        String[] tabs = {tab1, tab2, tab3};

        MagicIndicator indicator = (MagicIndicator) getBinding().indicator;
        ViewPager2 pager = (ViewPager2) getBinding().pager;

        // The indicator setup receives the same titles and the same pager that gets the adapter
        // below.
        ChatUiHelper.Companion.setupMagicIndicator(indicator, tabs, false, pager);

        ViewPager2 pagerMain = (ViewPager2) getBinding().pager;
        // The adapter gets this fragment and the same three titles, so the page count can follow
        // the tab count.
        TabPagerAdapter adapter = new TabPagerAdapter(this, tabs);

        pagerMain.setAdapter(adapter);
    }
}

/*
 * A store screen, reached through the route "/store/CoinStoreActivity", that shows a
 * RechargeFragment and a ChargeFragment in a ViewPager2 under a title bar with a right button. The
 * title and subtitle texts act as the two tab headers: select restyles them, and each gets a
 * throttled EldeLinClickListener while the pager gets an EldeLinPageListener, all built with this
 * activity. A balance request (GetBalance) goes to ActionViewModel on each onResume. Events from
 * EventBus.eventQueue pass through two FlowOperator stages into a LoadBalanceCoroutine that is
 * tied to the activity's lifecycle scope.
 */
package com.sysaro.product;

import live.room.ui.ViewHelper;

import live.room.ui.ChatUiHelper;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import flowops.FlowOperator;

import kotlinx.coroutines.flow.SharedFlow;

import app.eldelin.EldeLinClickListener;
import app.eldelin.EldeLinPageListener;
import app.eldelin.LoadBalanceCoroutine;

import app.ui.binding.ConstraintViewBinding;

import app.live.viewmodel2.ActionViewModel;

import binding.BlockContentBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;

import java.util.List;

import activity.ActivityViewModelProducer;

import app.live.room.ViewModelExtrasProvider;

import app.ui.base.BindingFragment;
import app.recharge.ChargeFragment;
import app.recharge.RechargeFragment;

import photo.FragmentAdapter;

import app.flow.EventBus;

import app.gift.intent.GetBalance;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.CollectionsKt;

@Route(path = "/store/CoinStoreActivity")
public final class EldeLinActivity extends BaseActivity<ConstraintViewBinding> {
    /**
     * Resolved on first getValue, so the view model is not created in the constructor, before the
     * activity is attached.
     */
    private final Lazy balanceViewModelDelegate;

    public EldeLinActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 18);
        // In ViewModelLazy's argument order, the producer with 19 supplies the store, the one with
        // 18 the factory, and ViewModelExtrasProvider the creation extras.
        this.balanceViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActionViewModel.class), new ActivityViewModelProducer(this, 19), factoryProducer, new ViewModelExtrasProvider(this, 7));
    }

    private final ActionViewModel getBalanceViewModel() {
        return (ActionViewModel) this.balanceViewModelDelegate.getValue();
    }

    public final void loadBalance$Product_release() {
        // Public so other classes can also trigger it; the same GetBalance instance is sent on
        // every call.
        getBalanceViewModel().onEvent(GetBalance.instance);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance$Product_release();
    }

    /**
     * Index 0 highlights the title, and any other index highlights the subtitle; the other one is
     * always reset.
     */
    public final void select(int index) {
        CBTextView selected, unselected;
        if (index == 0) {
            selected = ((ConstraintViewBinding) getViewBinding()).title;
            setColor(selected, true);
            unselected = ((ConstraintViewBinding) getViewBinding()).subtitle;
        } else {
            selected = ((ConstraintViewBinding) getViewBinding()).subtitle;
            setColor(selected, true);
            unselected = ((ConstraintViewBinding) getViewBinding()).title;
        }
        setColor(unselected, false);
    }

    private final void setColor(CBTextView textView, boolean isSelected) {
        Resources resources;
        int colorRes;
        if (isSelected) {
            // Style 1 is Typeface.BOLD and 0 is NORMAL, so the selected header is bold.
            textView.setTypeface(null, 1);
            resources = getResources();
            colorRes = 2131099684;
        } else {
            textView.setTypeface(null, 0);
            resources = getResources();
            colorRes = 2131099686;
        }
        textView.setTextColor(resources.getColor(colorRes));
    }

    private final void setupFragment() {
        // List order is page order: RechargeFragment is page 0 and ChargeFragment is page 1.
        List list = CollectionsKt.listOf(new BindingFragment[]{new RechargeFragment(), new ChargeFragment()});
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), list);
        ViewPager2 viewPager2 = ((ConstraintViewBinding) getViewBinding()).pager;
        // The pager neither saves nor restores its own state, so a recreated activity rebuilds its
        // pages from this adapter.
        viewPager2.setSaveEnabled(false);
        // A limit equal to the page count keeps both fragments created while the other is shown.
        viewPager2.setOffscreenPageLimit(list.size());
        viewPager2.setAdapter(fragmentAdapter);
    }

    private final void setupTitleBar() {
        BlockContentBinding titleBar = ((ConstraintViewBinding) getViewBinding()).content;
        ChatUiHelper.Companion.setStatusBarTopInset(titleBar, this, null);
        ImageView rightButton = titleBar.rightButton;
        // 0 is View.VISIBLE; the right button is visible only on this screen's title bar.
        rightButton.setVisibility(0);
        rightButton.setImageResource(2131231418);
        titleBar.titleText.setText(getString(2131952329));
        ViewHelper.setThrottledClickListener(rightButton, new EldeLinClickListener(this, 2));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only touch-downs are forwarded, through the view model's
        // state, to the exchange page (it hides the keyboard). Every event still reaches super.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            getBalanceViewModel().mutableState.setValue(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }


    @Override
    public void initView(Bundle bundle) {
        setupTitleBar();
        ((ConstraintViewBinding) getViewBinding()).pager.registerOnPageChangeCallback(new EldeLinPageListener(this));
        // The title is styled as selected before any fragment exists, which matches the pager's
        // initial page 0.
        select(0);
        ViewHelper.setThrottledClickListener(((ConstraintViewBinding) getViewBinding()).title, new EldeLinClickListener(this, 0));
        ViewHelper.setThrottledClickListener(((ConstraintViewBinding) getViewBinding()).subtitle, new EldeLinClickListener(this, 1));
        setupFragment();
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowOperator firstStage = new FlowOperator(eventQueue, 3);
        // launchIn on lifecycleScope cancels the collection when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(new FlowOperator(firstStage, 4), new LoadBalanceCoroutine(null, this)), lifecycleScope);
    }

    @Override
    public ConstraintViewBinding initViewBinding(LayoutInflater layoutInflater) {
        // The content view is passed as parent only so layout params resolve; attach is false and
        // the view is not added here.
        View inflate = layoutInflater.inflate(2131558436, (ViewGroup) findViewById(android.R.id.content), false);
        // id always holds the view being looked up, so the exception names the first missing
        // child.
        int id = 2131362048;
        CBTextView title = (CBTextView) ViewBindings.findChildViewById(inflate, 2131362048);
        if (title != null) {
            id = 2131362121;
            View titleDivider = ViewBindings.findChildViewById(inflate, 2131362121);
            if (titleDivider != null) {
                id = 2131362755;
                CBTextView subtitle = (CBTextView) ViewBindings.findChildViewById(inflate, 2131362755);
                if (subtitle != null) {
                    id = 2131363056;
                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363056);
                    if (shapeConstraintLayout != null) {
                        id = 2131363109;
                        View contentView = ViewBindings.findChildViewById(inflate, 2131363109);
                        if (contentView != null) {
                            // The content child is wrapped as a nested BlockContentBinding, which
                            // setupTitleBar uses as the title bar.
                            BlockContentBinding contentBinding = BlockContentBinding.bind(contentView);
                            id = 2131363412;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131363412);
                            if (viewPager2 != null) {
                                return new ConstraintViewBinding((ConstraintLayout) inflate, title, titleDivider, subtitle, contentBinding, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

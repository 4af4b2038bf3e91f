/*
 * Shows the user's achievements: a styled title bar, a headline achievement with icon and
 * translated name, and a row of small clickable icons. A lazily created EventStoreViewModel runs
 * TaskRequestJob on its own coroutine scope, handing it a MyAchievementActions callback. setData
 * and fillIcons are public entry points that fill the binding from MyAchievementModel values.
 * fillIcons rebuilds its row on every call and gives each icon a click action holding the full
 * list and that icon's index. initViewBinding requires every listed child view to exist and throws
 * when one is absent.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import app.person.ui.MyAchievementActions;
import app.live.viewmodel.EventStoreViewModel;
import app.live.viewmodel.TaskRequestJob;
import app.live.room.ViewModelExtrasProvider;
import dispatch.ActivityLambda;
import app.events.SdkUtils;

import live.room.ui.ViewHelper;

import binding.BlockContentBinding;

import personbinding.ActivityMyAchievementBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;


import com.cb.components.BaseActivity;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.user.MyAchievementModel;
import com.sysaro.home.adapter.MomentClickAction;

import java.util.ArrayList;
import java.util.List;

import util.DimensionUtils;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;



public final class MyAchievementActivity extends BaseActivity<ActivityMyAchievementBinding> {
    /**
     * ViewModelLazy creates the view model only on the first getValue, using the class, then the
     * store producer, factory producer and extras producer given here.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventStoreViewModel.class), new ActivityLambda(this, 17), new ActivityLambda(this, 16), new ViewModelExtrasProvider(this, 6));

    /**
     * The container becomes INVISIBLE rather than GONE for an empty list, so it keeps its layout
     * space. It is also emptied before new icons are added, so repeated calls replace the row
     * instead of appending to it.
     */
    public final void fillIcons(List<MyAchievementModel> theList) {
        if (theList.isEmpty()) {
            getViewBinding().iconContainer.setVisibility(View.INVISIBLE);
        } else {
            getViewBinding().iconContainer.setVisibility(View.VISIBLE);
        }
        getViewBinding().iconContainer.removeAllViews();
        // The size hint is the list's size, since collectionSizeOrDefault returns the default of
        // 10 only for non-collection iterables.
        List icons = new ArrayList (CollectionsKt.collectionSizeOrDefault((Iterable) theList, 10));
        for (Object item : (Iterable) theList) {
            AppCompatImageView imageView = new AppCompatImageView(this, (AttributeSet) null);
            // Each icon is a fixed 28 dp square with an 8 dp start margin, converted to pixels for
            // this context.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionUtils.dpToPx(28, this), DimensionUtils.dpToPx(28, this));
            layoutParams.setMarginStart(DimensionUtils.dpToPx(8, this));
            imageView.setLayoutParams(layoutParams);
            SdkUtils.loadInto(imageView, ((MyAchievementModel)item).getIcon(), null, false, null, 0.0f, null, null, null, 1022);
            icons.add(imageView);
        }
        // Views were created in list order, so index i in icons matches theList.get(i). The index
        // passed to each click action therefore points at the model behind that icon.
        int i = 0;
        for (Object icon : icons) {
            int i2 = i+1;
            // Index overflow guard
            if(i<0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageView imageView = (ImageView)icon;
            getViewBinding().iconContainer.addView(imageView);
            // The action receives the whole list plus the position, not just the single model.
            ViewHelper.setThrottledClickListener(imageView, new MomentClickAction(this, theList, i,4));
            i=i2;
        }
    }

    private final EventStoreViewModel getViewModel() {
        // The first call triggers creation of the view model, including its store and factory
        // lookup.
        return (EventStoreViewModel)viewModel$delegate.getValue();
    }

    public final void setData(MyAchievementModel theModel) {
        SdkUtils.loadInto(getViewBinding().achievementIcon, theModel.getIcon(), null, false, null, 0.0f, null, null, null, 1022);
        String nameI18nKey = theModel.getNameI18nKey();
        // A null key leaves the name empty, because TextView treats setText(null) as empty text.
        getViewBinding().achievementName.setText(nameI18nKey!= null?ViewHelper.resolveI18nString(nameI18nKey,nameI18nKey):null);
    }
    @Override
    public void initView(Bundle bundle) {

        View barView = getViewBinding().titleBar.root;
        Resources resources =  getResources();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown resource, so the top padding falls back to 0.
        int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
        barView.setPadding(0, statusBarHeight, 0, 0);
        BlockContentBinding blockContentBinding = getViewBinding().titleBar;
        blockContentBinding.titleText.setText(ViewHelper.resolveI18nString("my_achie","my_achie"));
        ImageView imgBack = blockContentBinding.leftIcon;
        imgBack.setImageResource(2131231279);
        blockContentBinding.titleText.setTextColor(-1);
        // The back button, the right icon and the load callback below all use
        // MyAchievementActions, told apart only by the ints 0, 1 and 2.
        ViewHelper.setThrottledClickListener(imgBack, new MyAchievementActions(this, 0));
        ImageView img = blockContentBinding.rightIcon;
        img.setVisibility(View.VISIBLE);
        img.setImageResource(2131231378);
        ViewHelper.setThrottledClickListener(img, new MyAchievementActions(this, 1));
        EventStoreViewModel viewModel = getViewModel();
        MyAchievementActions onLoaded = new MyAchievementActions(this, 2);
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // at each activity recreation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRequestJob(viewModel, onLoaded, null));
    }

    @Override
    public ActivityMyAchievementBinding initViewBinding(LayoutInflater layoutInflater) {
        // id1 tracks the id being resolved, so the exception at the end names the first missing
        // child.
        View inflate = layoutInflater.inflate(2131558456, (ViewGroup) findViewById(16908290), false);
        int id1 = 2131361848;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361848);
        if (textView != null) {
            id1 = 2131361920;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361920);
            if (imageView != null) {
                id1 = 2131361921;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131361921);
                if (imageView2 != null) {
                    id1 = 2131362331;
                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131362331);
                    if (shapeLinearLayout != null) {
                        id1 = 2131362386;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362386);
                        if (imageView3 != null) {
                            id1 = 2131362668;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362668);
                            if (textView2 != null) {
                                id1 = 2131362855;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362855);
                                if (recyclerView != null) {
                                    id1 = 2131363033;
                                    // Every lookup in this chain is required. Views not passed to
                                    // the binding constructor, this one included, still make the
                                    // method throw when absent.
                                    CBTextView cbTextView = (CBTextView) ViewBindings.findChildViewById(inflate, 2131363033);
                                    if (cbTextView != null) {
                                        id1 = 2131363106;
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131363106);
                                        if (findChildViewById != null) {
                                            BlockContentBinding titleBar = BlockContentBinding.bind(findChildViewById);
                                            id1 = 2131363120;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363120);
                                            if (constraintLayout != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return new ActivityMyAchievementBinding((ConstraintLayout) inflate, textView, imageView, imageView2, shapeLinearLayout, textView2, recyclerView, titleBar);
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
        // Reached only when a lookup returns null, with id1 naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id1)));
    }
}

package com.sysaro.person.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k0_2;

import bb.f_2;

import com.cb.components.BaseActivity;
import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;

import commonbinding.BlockContentBinding;

import coroutine.CoroutineLauncher;

import dimens.DimensionUtils;

import dispatch.ActivityLambda;

import live.room.ui.ViewHelper;

import app.person.ui.CoinAmountTextWatcher;
import app.person.ui.CoinTradingActions;
import app.person.ui.LoadCoinTradingCoroutine;

import app.ui.binding2.EditProfileBinding;

import app.live.room.ViewModelExtrasProvider;

import reflect.ReflectUtils;

import scopes.LifecycleScopes;

import app.live.viewmodel.FetchCallbackNoArg;
import app.live.viewmodel.ProfileViewModel;

import views.ViewFinder;

/**
 * Form with two inputs and a checked flag. The secondary button is enabled only while checked is
 * true and both inputs are non-empty.
 */
public final class CoinTradingActivity extends BaseActivity<EditProfileBinding> {
    /**
     * Public and set from outside. The button state is recomputed only by checkBtnState, so call
     * it after changing this flag.
     */
    public boolean checked;
    private final f_2 viewModel$delegate = new k0_2(ReflectUtils.kotlinClass(ProfileViewModel.class), new ActivityLambda(this, 13), new ActivityLambda(this, 12), new ViewModelExtrasProvider(this, 4));

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Reloads through the view model's scope and reports back through action variant 6.
     */
    public final void refresh() {
        ProfileViewModel viewModel = getViewModel();
        CoinTradingActions coinTradingActions = new CoinTradingActions(this, 6);
        viewModel.getClass();
        CoroutineLauncher.launch(c0_2.e(viewModel), null, new FetchCallbackNoArg(viewModel, coinTradingActions, null), 3);
    }

    public final void checkBtnState() {
        // Any single character, including whitespace, counts as non-empty.
        if (!this.checked || String.valueOf(((EditProfileBinding) getViewBinding()).nameInput.getText()).length() == 0 || String.valueOf(((EditProfileBinding) getViewBinding()).phoneInput.getText()).length() == 0) {
            ((EditProfileBinding) getViewBinding()).secondaryButton.setEnabled(false);
        } else {
            ((EditProfileBinding) getViewBinding()).secondaryButton.setEnabled(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On ACTION_DOWN (0) outside both inputs the keyboard is hidden. Touches inside either
        // input keep it open, and the event is always passed on.
        if (motionEvent.getAction() == 0 && !DimensionUtils.isTouchInside(((EditProfileBinding) getViewBinding()).phoneInput, motionEvent) && !DimensionUtils.isTouchInside(((EditProfileBinding) getViewBinding()).nameInput, motionEvent)) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                View currentFocus = getCurrentFocus();
                // A null token is passed when nothing has focus. Any exception is only printed, so
                // the touch is still dispatched.
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initView(Bundle bundle) {
        View view = ((EditProfileBinding) getViewBinding()).sidebarView.root;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Pads the bar by the status bar height, or by 0 when the platform dimension is not found.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        ((EditProfileBinding) getViewBinding()).nameInput.addTextChangedListener(new CoinAmountTextWatcher(this, 0));
        ((EditProfileBinding) getViewBinding()).phoneInput.addTextChangedListener(new CoinAmountTextWatcher(this, 1));
        ViewHelper.setThrottledClickListener(((EditProfileBinding) getViewBinding()).sidebarView.leftIcon, new CoinTradingActions(this, 0));
        ((EditProfileBinding) getViewBinding()).sidebarView.rightIcon.setVisibility(0);
        ((EditProfileBinding) getViewBinding()).sidebarView.rightIcon.setImageResource(2131231205);
        ViewHelper.setThrottledClickListener(((EditProfileBinding) getViewBinding()).sidebarView.rightIcon, new CoinTradingActions(this, 1));
        ((EditProfileBinding) getViewBinding()).sidebarView.leftIcon.setImageResource(2131231279);
        ((EditProfileBinding) getViewBinding()).sidebarView.titleText.setTextColor(-1);
        ((EditProfileBinding) getViewBinding()).sidebarView.root.setBackgroundResource(2131099677);
        ViewHelper.setLocalizedText(((EditProfileBinding) getViewBinding()).sidebarView.titleText, "coin_trading");
        ViewHelper.setThrottledClickListener(((EditProfileBinding) getViewBinding()).positiveButton, new CoinTradingActions(this, 3));
        ViewHelper.setThrottledClickListener(((EditProfileBinding) getViewBinding()).secondaryButton, new CoinTradingActions(this, 5));
        // The initial load runs in the activity's lifecycle scope, while refresh uses the view
        // model's scope.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LoadCoinTradingCoroutine(this, null), 3);
    }

    @Override
    public EditProfileBinding initViewBinding(LayoutInflater layoutInflater) {
        // android.R.id.content only supplies layout params; the view is not attached here.
        View inflate = layoutInflater.inflate(2131558437, (ViewGroup) findViewById(android.R.id.content), false);
        // i is set before each lookup so the exception names the view that was just looked up. The
        // title bar check is the one exception: i is set only in its else branch.
        int i = 2131361906;
        if (((CBTextView) ViewFinder.findChildViewById(2131361906, inflate)) != null) {
            i = 2131361993;
            if (((ImageView) ViewFinder.findChildViewById(2131361993, inflate)) != null) {
                i = 2131362016;
                PositiveButton positiveButton = (PositiveButton) ViewFinder.findChildViewById(2131362016, inflate);
                if (positiveButton != null) {
                    i = 2131362066;
                    PositiveButton positiveButton2 = (PositiveButton) ViewFinder.findChildViewById(2131362066, inflate);
                    if (positiveButton2 != null) {
                        i = 2131362084;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131362084, inflate);
                        if (textView != null) {
                            i = 2131362163;
                            CBEditText cBEditText = (CBEditText) ViewFinder.findChildViewById(2131362163, inflate);
                            if (cBEditText != null) {
                                i = 2131362167;
                                CBEditText cBEditText2 = (CBEditText) ViewFinder.findChildViewById(2131362167, inflate);
                                if (cBEditText2 != null) {
                                    i = 2131362286;
                                    GenderView genderView = (GenderView) ViewFinder.findChildViewById(2131362286, inflate);
                                    if (genderView != null) {
                                        i = 2131362324;
                                        // Presence-only checks such as this one make sure the view
                                        // exists, but it is not kept in the binding.
                                        if (((ImageView) ViewFinder.findChildViewById(2131362324, inflate)) != null) {
                                            i = 2131362350;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362350, inflate);
                                            if (linearLayout != null) {
                                                i = 2131362381;
                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362381, inflate);
                                                if (imageView != null) {
                                                    i = 2131362532;
                                                    LevelView levelView = (LevelView) ViewFinder.findChildViewById(2131362532, inflate);
                                                    if (levelView != null) {
                                                        i = 2131362683;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131362683, inflate);
                                                        if (textView2 != null) {
                                                            i = 2131363021;
                                                            if (((ImageView) ViewFinder.findChildViewById(2131363021, inflate)) != null) {
                                                                View titleBarView = ViewFinder.findChildViewById(2131363106, inflate);
                                                                if (titleBarView != null) {
                                                                    // The title bar is wrapped in a nested binding
                                                                    // before the remaining checks run.
                                                                    BlockContentBinding titleBarBinding = BlockContentBinding.bind(titleBarView);
                                                                    i = 2131363137;
                                                                    if (((CBTextView) ViewFinder.findChildViewById(2131363137, inflate)) != null) {
                                                                        i = 2131363138;
                                                                        if (((CBTextView) ViewFinder.findChildViewById(2131363138, inflate)) != null) {
                                                                            i = 2131363170;
                                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363170, inflate);
                                                                            if (textView3 != null) {
                                                                                i = 2131363372;
                                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363372, inflate);
                                                                                if (textView4 != null) {
                                                                                    // Arguments follow the lookup order. The two
                                                                                    // PositiveButtons and two CBEditTexts share a type,
                                                                                    // so swapping their IDs silently swaps which binding
                                                                                    // field gets which view.
                                                                                    return new EditProfileBinding((ConstraintLayout) inflate, positiveButton, positiveButton2, textView, cBEditText, cBEditText2, genderView, linearLayout, imageView, levelView, textView2, titleBarBinding, textView3, textView4);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    i = 2131363106;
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
            }
        }
        // i holds the ID last assigned, which is the failed lookup, or the title bar ID when that
        // view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

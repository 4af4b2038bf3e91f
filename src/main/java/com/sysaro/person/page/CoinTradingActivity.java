/*
 * Coin-trading screen backed by a lazily created ProfileViewModel. initView pads and styles the
 * sidebar toolbar and attaches watchers to the name and phone inputs. It wires CoinTradingActions
 * to the two toolbar icons and both buttons, then starts LoadCoinTradingCoroutine in the
 * activity's lifecycle scope. checkBtnState enables the secondary button only when checked is true
 * and both inputs hold text. refresh re-fetches through the view model with a CoinTradingActions
 * callback. dispatchTouchEvent hides the soft keyboard on presses outside both inputs.
 * initViewBinding requires every child it looks up to exist and throws, naming the missing
 * resource, otherwise.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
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

import com.cb.components.BaseActivity;
import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;

import binding.BlockContentBinding;

import util.DimensionUtils;

import dispatch.ActivityLambda;

import live.room.ui.ViewHelper;

import app.person.ui.CoinAmountTextWatcher;
import app.person.ui.CoinTradingActions;
import app.person.ui.LoadCoinTradingCoroutine;

import app.ui.binding2.EditProfileBinding;

import app.live.room.ViewModelExtrasProvider;

import app.live.viewmodel.FetchCallbackNoArg;
import app.live.viewmodel.ProfileViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class CoinTradingActivity extends BaseActivity<EditProfileBinding> {
    /**
     * Read only by checkBtnState; while it is false the secondary button stays disabled whatever
     * the inputs contain.
     */
    public boolean checked;
    /**
     * The view model is built on the first getValue from a store producer, a factory producer and
     * an extras producer, in ViewModelLazy's argument order.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityLambda(this, 13), new ActivityLambda(this, 12), new ViewModelExtrasProvider(this, 4));

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    public final void refresh() {
        ProfileViewModel viewModel = getViewModel();
        CoinTradingActions coinTradingActions = new CoinTradingActions(this, 6);
        viewModel.getClass();
        // Runs in viewModelScope, so the fetch is cancelled only when the view model is cleared,
        // not when the activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCallbackNoArg(viewModel, coinTradingActions, null));
    }

    public final void checkBtnState() {
        // All three conditions must hold to enable the button; for example, with checked true, a
        // name of "abc" and an empty phone field, the button is disabled.
        if (!this.checked || String.valueOf(((EditProfileBinding) getViewBinding()).nameInput.getText()).length() == 0 || String.valueOf(((EditProfileBinding) getViewBinding()).phoneInput.getText()).length() == 0) {
            ((EditProfileBinding) getViewBinding()).secondaryButton.setEnabled(false);
        } else {
            ((EditProfileBinding) getViewBinding()).secondaryButton.setEnabled(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a press is tested; a press inside either
        // input leaves the keyboard open so the user can keep typing.
        if (motionEvent.getAction() == 0 && !DimensionUtils.isTouchInView(((EditProfileBinding) getViewBinding()).phoneInput, motionEvent) && !DimensionUtils.isTouchInView(((EditProfileBinding) getViewBinding()).nameInput, motionEvent)) {
            try {
                // "input_method" is the InputMethodManager service name.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                View currentFocus = getCurrentFocus();
                // With nothing focused a null token is passed; any exception from the lookup or
                // the hide call is printed, so the touch is still dispatched.
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event is always forwarded, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initView(Bundle bundle) {
        View view = ((EditProfileBinding) getViewBinding()).sidebarView.root;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when status_bar_height is absent, which leaves the toolbar
        // without top padding; otherwise the padding pushes the toolbar below the status bar.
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
        // lifecycleScope is cancelled when the activity is destroyed, so the initial load stops
        // with the screen rather than with the view model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoinTradingCoroutine(this));
    }

    @Override
    public EditProfileBinding initViewBinding(LayoutInflater layoutInflater) {
        // android.R.id.content is passed only for layout params; the root is returned unattached.
        View inflate = layoutInflater.inflate(2131558437, (ViewGroup) findViewById(android.R.id.content), false);
        // Before each lookup, i is set to the ID about to be checked, so whichever lookup returns
        // null leaves its own ID for the exception at the end.
        int i = 2131361906;
        if (((CBTextView) ViewBindings.findChildViewById(inflate, 2131361906)) != null) {
            i = 2131361993;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131361993)) != null) {
                i = 2131362016;
                PositiveButton positiveButton = (PositiveButton) ViewBindings.findChildViewById(inflate, 2131362016);
                if (positiveButton != null) {
                    i = 2131362066;
                    PositiveButton positiveButton2 = (PositiveButton) ViewBindings.findChildViewById(inflate, 2131362066);
                    if (positiveButton2 != null) {
                        i = 2131362084;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362084);
                        if (textView != null) {
                            i = 2131362163;
                            CBEditText cBEditText = (CBEditText) ViewBindings.findChildViewById(inflate, 2131362163);
                            if (cBEditText != null) {
                                i = 2131362167;
                                CBEditText cBEditText2 = (CBEditText) ViewBindings.findChildViewById(inflate, 2131362167);
                                if (cBEditText2 != null) {
                                    i = 2131362286;
                                    GenderView genderView = (GenderView) ViewBindings.findChildViewById(inflate, 2131362286);
                                    if (genderView != null) {
                                        i = 2131362324;
                                        // Six of the looked-up views, such as this image, are only
                                        // checked for presence and are not passed to the binding.
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362324)) != null) {
                                            i = 2131362350;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362350);
                                            if (linearLayout != null) {
                                                i = 2131362381;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362381);
                                                if (imageView != null) {
                                                    i = 2131362532;
                                                    LevelView levelView = (LevelView) ViewBindings.findChildViewById(inflate, 2131362532);
                                                    if (levelView != null) {
                                                        i = 2131362683;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362683);
                                                        if (textView2 != null) {
                                                            i = 2131363021;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131363021)) != null) {
                                                                // The title-bar lookup is the one exception to the
                                                                // pattern: i still holds the previous ID here, so
                                                                // the else branch sets it explicitly.
                                                                View titleBarView = ViewBindings.findChildViewById(inflate, 2131363106);
                                                                if (titleBarView != null) {
                                                                    // The title bar is bound into its own
                                                                    // BlockContentBinding, which becomes the sidebarView
                                                                    // whose root, icons and title initView styles.
                                                                    BlockContentBinding titleBarBinding = BlockContentBinding.bind(titleBarView);
                                                                    i = 2131363137;
                                                                    if (((CBTextView) ViewBindings.findChildViewById(inflate, 2131363137)) != null) {
                                                                        i = 2131363138;
                                                                        if (((CBTextView) ViewBindings.findChildViewById(inflate, 2131363138)) != null) {
                                                                            i = 2131363170;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363170);
                                                                            if (textView3 != null) {
                                                                                i = 2131363372;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363372);
                                                                                if (textView4 != null) {
                                                                                    // The root must be a ConstraintLayout; the binding
                                                                                    // keeps it with thirteen children, counting the
                                                                                    // title-bar binding as one.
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
        // Every failed lookup falls through to here, with i naming the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

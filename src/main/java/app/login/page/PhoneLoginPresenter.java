/*
 * Drives the phone login page through four stages, phone entry, SMS code, set password and
 * password entry, and the send-code view through the three SmsState states. The constructor
 * prefills the saved phone, shows the saved area code, attaches text watchers and
 * PhoneLoginHandler callbacks, and registers a back callback. Afterwards setStep rebuilds the
 * layout and title for a stage, setSmsState toggles the send view and countdown label, and
 * updateNextButton enables next once the stage's field holds at least six characters. Handlers
 * change stages and states by writing this object's public fields and calling these methods.
 */
package app.login.page;

import session.UserSession;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Z_2;

import app.areapicker.AreaCodeFragment;
import androidx.activity.OnBackPressedCallback;
import app.dispatch2.DrawableUtils;
import app.live.databinding.PagerLayoutBinding;
import app.login.LoginActivityHolder;
import dialogbinding.ContainerDialogBinding;
import app.login2.LoginViewModel;
import app.store.UserInfoStore;
import text.StringUtils;
import binding.CardTabBinding;

import com.cb.components.BaseActivity;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.config.AreaCode;
import com.sysaro.login.LoginProcessActivity;

import live.room.ui.ViewHelper;

import login.AuthStep;

import java.util.List;
import kotlin.Lazy;

public final class PhoneLoginPresenter {
    public List areaCodeList;
    /**
     * Null until the user picks a code; while null the send view stays disabled and a send tap is
     * ignored.
     */
    public AreaCode selectedAreaCode;
    /**
     * Set from the check-phone response; picks the SMS type and which set-password task runs.
     */
    public boolean registered;
    public final LoginProcessActivity activity;
    public final LoginViewModel viewModel;
    public final PagerLayoutBinding binding;
    public final LoginActivityHolder passwordFlow;
    /**
     * Last state given to setSmsState; starts at CAN_SEND, and only CAN_SEND lets a send tap
     * through.
     */
    public SmsState smsState;
    public final boolean isResetPassword;
    /**
     * Written by setStep together with the layout; updateNextButton and the next click branch on
     * its ordinal.
     */
    public EventParams step;
    /**
     * Added to the activity's back dispatcher; setStep disables it on the phone stage and enables
     * it on the three later stages.
     */
    public final Z_2 backCallback;
    /**
     * True when a saved phone was restored; the phone stage shows the tip view only when this is
     * false and the page is not a reset.
     */
    public final boolean hasPhone;
    public final AreaCodeFragment areaCodePicker;
    /** The send-code countdown, stopped once authentication succeeds. */
    public final CountDownTask countDownTask = new CountDownTask();

    public PhoneLoginPresenter(LoginProcessActivity loginProcessActivity, LoginViewModel loginViewModel, PagerLayoutBinding pagerLayoutBinding, AuthStep authStep, LoginActivityHolder loginActivityHolder) {
        this.activity = loginProcessActivity;
        this.viewModel = loginViewModel;
        this.binding = pagerLayoutBinding;
        this.passwordFlow = loginActivityHolder;
        this.smsState = SmsState.CAN_SEND;
        this.isResetPassword = authStep == AuthStep.PHONE_RESET_PASSWORD;
        this.step = EventParams.FILL_PHONE;
        this.backCallback = new Z_2(this, 7);
        Lazy storeHolder = UserInfoStore.provider;
        // Saved values default to empty strings, so with nothing saved the label shows just + and
        // the phone field starts empty.
        String a2 = UserSession.getInstance().loginInfo.get("phone", "");
        String a3 = UserSession.getInstance().loginInfo.get("area_code", "");
        String areaCodeText = "+".concat(a3);
        TextView titleText = pagerLayoutBinding.labelText;
        titleText.setText(areaCodeText);
        UserSession.getInstance().loginInfo.put("area_code", a3);
        EditText phoneEdit = (EditText) pagerLayoutBinding.secondaryView;
        phoneEdit.setText(a2);
        // Puts the cursor after the restored number.
        phoneEdit.setSelection(a2.length());
        this.hasPhone = !(a2.length() == 0);
        // Lays out the phone stage for the initial FILL_PHONE; hasPhone must be assigned first
        // because that layout reads it.
        setStep(this.step);
        loginProcessActivity.getOnBackPressedDispatcher().addCallback(this.backCallback);
        CardTabBinding passwordInput = (CardTabBinding) pagerLayoutBinding.titleText;
        DrawableUtils.bindImageView(passwordInput);
        // The picker is created once and reports picks to the kind 0 handler.
        this.areaCodePicker = new AreaCodeFragment();
        this.areaCodePicker.listener = new PhoneLoginHandler(this, 0);
        // The phone watcher (0) also re-checks the send view; the code (1) and password (2)
        // watchers only refresh next.
        phoneEdit.addTextChangedListener(new FieldTextWatcher2(this, 0));
        ((EditText) pagerLayoutBinding.tertiaryView).addTextChangedListener(new FieldTextWatcher2(this, 1));
        ((CBEditText) passwordInput.editText).addTextChangedListener(new FieldTextWatcher2(this, 2));
        // Throttled clicks: the area code label opens the picker, the frame view sends the code
        // and the content view is next.
        ViewHelper.setThrottledClickListener(titleText, new PhoneLoginHandler(this, 1));
        View viewLogin = (ShapeFrameLayout) pagerLayoutBinding.frameView;
        ViewHelper.setThrottledClickListener(viewLogin, new PhoneLoginHandler(this, 2));
        View btnNext = (CBButton) pagerLayoutBinding.contentView;
        ViewHelper.setThrottledClickListener(btnNext, new PhoneLoginHandler(this, 3));
        phoneEdit.requestFocus();
        // Send view and next start disabled; the closing updateNextButton re-enables next if the
        // restored phone is long enough.
        viewLogin.setAlpha(0.3f);
        viewLogin.setEnabled(false);
        btnNext.setEnabled(false);
        // Results are observed with the activity as lifecycle owner and reach the kind 4 handler.
        loginViewModel.observe(loginProcessActivity, new PhoneLoginHandler(this, 4));
        ViewHelper.setThrottledClickListener(((ContainerDialogBinding) loginProcessActivity.getViewBinding()).forgotPasswordView, new PhoneLoginHandler(this, 5));
        updateNextButton();
    }

    /**
     * Records the state and updates the send view and countdown label; ordinals follow SmsState: 0
     * CAN_SEND, 1 SENDING, 2 COUNT_DOWN.
     */
    public final void setSmsState(SmsState state) {
        this.smsState = state;
        int ordinal = state.ordinal();
        PagerLayoutBinding pagerLayoutBinding = this.binding;
        if (ordinal != 0) {
            // SENDING always disables the send view at 0.3 alpha, whatever the inputs.
            if (ordinal == 1) {
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setAlpha(0.3f);
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setEnabled(false);
                // Visibility 0 is View.VISIBLE and 4 View.INVISIBLE, which keeps the hidden view's
                // space.
                pagerLayoutBinding.headerView.setVisibility(0);
                ((TextView) pagerLayoutBinding.pagerView).setVisibility(4);
                return;
            }
            // An ordinal outside 0 to 2 leaves every view as it is.
            if (ordinal != 2) {
                return;
            }
            // COUNT_DOWN swaps to the countdown label; the send view's enabled state still follows
            // the inputs, but handleClick ignores taps outside CAN_SEND.
            pagerLayoutBinding.headerView.setVisibility(4);
            ((TextView) pagerLayoutBinding.pagerView).setVisibility(0);
            // Enabled at full alpha only with a non-empty trimmed phone and a picked area code;
            // otherwise control falls to the disabling lines at the end.
            if (StringUtils.trim(((EditText) pagerLayoutBinding.secondaryView).getText()).length() > 0 && this.selectedAreaCode != null) {
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setAlpha(1.0f);
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setEnabled(true);
                return;
            }
        } else {
            pagerLayoutBinding.headerView.setVisibility(0);
            ((TextView) pagerLayoutBinding.pagerView).setVisibility(4);
            if (StringUtils.trim(((EditText) pagerLayoutBinding.secondaryView).getText()).length() > 0 && this.selectedAreaCode != null) {
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setAlpha(1.0f);
                ((ShapeFrameLayout) pagerLayoutBinding.frameView).setEnabled(true);
                return;
            }
        }
        ((ShapeFrameLayout) pagerLayoutBinding.frameView).setAlpha(0.3f);
        ((ShapeFrameLayout) pagerLayoutBinding.frameView).setEnabled(false);
    }

    /**
     * Enables next when the current step's field holds at least 6 trimmed characters: phone on
     * step 0, SMS code on step 1, password on steps 2 and 3. For example a code of 12345 keeps it
     * disabled and 123456 enables it; a step past 3 returns without touching the button.
     */
    public final void updateNextButton() {
        PagerLayoutBinding pagerLayoutBinding = this.binding;
        String obj = StringUtils.trim(((EditText) pagerLayoutBinding.tertiaryView).getText().toString()).toString();
        String obj2 = StringUtils.trim(((EditText) pagerLayoutBinding.secondaryView).getText().toString()).toString();
        String obj3 = StringUtils.trim(String.valueOf(((CBEditText) ((CardTabBinding) pagerLayoutBinding.titleText).editText).getText())).toString();
        AreaCode areaCode = this.selectedAreaCode;
        if (areaCode != null) {
            areaCode.getAreaCode();
        }
        int ordinal = this.step.ordinal();
        boolean z = false;
        View cBButton;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    cBButton = (CBButton) pagerLayoutBinding.contentView;
                    if (obj3.length() >= 6) {
                        z = true;
                    }
                } else {
                    cBButton = (CBButton) pagerLayoutBinding.contentView;
                    if (obj3.length() >= 6) {
                        z = true;
                    }
                }
            } else {
                cBButton = (CBButton) pagerLayoutBinding.contentView;
                if (obj.length() >= 6) {
                    z = true;
                }
            }
        } else {
            cBButton = (CBButton) pagerLayoutBinding.contentView;
            if (obj2.length() >= 6) {
                z = true;
            }
        }
        cBButton.setEnabled(z);
    }

    /**
     * Both optional views are hidden first so each step shows only its own, then the step is
     * recorded and the layout rebuilt by ordinal.
     */
    public final void setStep(EventParams state) {
        BaseActivity loginProcessActivity = this.activity;
        ViewHelper.hide(((ContainerDialogBinding) loginProcessActivity.getViewBinding()).forgotPasswordView);
        ViewHelper.hide(((ContainerDialogBinding) loginProcessActivity.getViewBinding()).phoneTipView);
        this.step = state;
        int ordinal = state.ordinal();
        OnBackPressedCallback callback = this.backCallback;
        boolean z = true;
        PagerLayoutBinding pagerLayoutBinding = this.binding;
        if (ordinal != 0) {
            TextView textView;
            String title;
            if (ordinal != 1) {
                // Set password: hides the code footer and phone row, shows the password field
                // emptied with the set_password hint, and disables next until the watcher counts 6
                // characters.
                if (ordinal == 2) {
                    callback.setEnabled(true);
                    ((CBButton) pagerLayoutBinding.contentView).setEnabled(false);
                    ViewHelper.hide((ShapeRelativeLayout) pagerLayoutBinding.footerView);
                    ViewHelper.hide((ShapeLinearLayout) pagerLayoutBinding.shapeView);
                    Object holder = pagerLayoutBinding.titleText;
                    ((CardTabBinding) holder).getRoot().setVisibility(0);
                    ((CBEditText) ((CardTabBinding) holder).editText).requestFocus();
                    ((CBEditText) ((CardTabBinding) holder).editText).setText("");
                    ((CBEditText) ((CardTabBinding) holder).editText).setHint(ViewHelper.resolveI18nString("set_password", "set_password"));
                    ((CBButton) pagerLayoutBinding.contentView).setText(ViewHelper.resolveI18nString("next", "next"));
                    textView = ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).contentBinding.titleText;
                    title = ViewHelper.resolveI18nString("set_password", "set_password");
                } else {
                    // Any ordinal past 3 returns before the title is touched.
                    if (ordinal != 3) {
                        return;
                    }
                    // Password entry: like set password but with its own hint, the forgot-password
                    // view shown and the phone_login title.
                    callback.setEnabled(true);
                    ((CBButton) pagerLayoutBinding.contentView).setEnabled(false);
                    ViewHelper.hide((ShapeRelativeLayout) pagerLayoutBinding.footerView);
                    ViewHelper.hide((ShapeLinearLayout) pagerLayoutBinding.shapeView);
                    Object holder = pagerLayoutBinding.titleText;
                    ((CardTabBinding) holder).getRoot().setVisibility(0);
                    ((CBEditText) ((CardTabBinding) holder).editText).requestFocus();
                    ((CBEditText) ((CardTabBinding) holder).editText).setText("");
                    ((CBEditText) ((CardTabBinding) holder).editText).setHint(ViewHelper.resolveI18nString("search101", "search101"));
                    ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).forgotPasswordView.setVisibility(0);
                    ((CBButton) pagerLayoutBinding.contentView).setText(ViewHelper.resolveI18nString("next", "next"));
                    textView = ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).contentBinding.titleText;
                    title = ViewHelper.resolveI18nString("phone_login", "phone_login");
                }
            } else {
                ((ShapeRelativeLayout) pagerLayoutBinding.footerView).setVisibility(0);
                ViewHelper.hide((ShapeLinearLayout) pagerLayoutBinding.shapeView);
                // SMS code stage: shows the code footer, hides the phone row and password field,
                // and empties the code field so next starts disabled.
                View codeView = pagerLayoutBinding.tertiaryView;
                ((EditText) codeView).requestFocus();
                ViewHelper.hide(((CardTabBinding) pagerLayoutBinding.titleText).getRoot());
                View nextButton = pagerLayoutBinding.contentView;
                ((CBButton) nextButton).setEnabled(false);
                ((EditText) codeView).setText("");
                callback.setEnabled(true);
                ((CBButton) nextButton).setText(ViewHelper.resolveI18nString("next", "next"));
                textView = ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).contentBinding.titleText;
                title = ViewHelper.resolveI18nString("phone_login", "phone_login");
            }
            textView.setText(title);
        } else {
            ViewHelper.hide((ShapeRelativeLayout) pagerLayoutBinding.footerView);
            ((ShapeLinearLayout) pagerLayoutBinding.shapeView).setVisibility(0);
            ViewHelper.hide(((CardTabBinding) pagerLayoutBinding.titleText).getRoot());
            View phoneView = pagerLayoutBinding.secondaryView;
            ((EditText) phoneView).requestFocus();
            // On the phone stage the back callback is off, so back presses pass to the
            // dispatcher's other handling.
            callback.setEnabled(false);
            View nextButton = pagerLayoutBinding.contentView;
            ((CBButton) nextButton).setEnabled(((EditText) phoneView).getText().length() < 6 ? false : z);
            boolean resetPassword = this.isResetPassword;
            if (!resetPassword && !this.hasPhone) {
                ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).phoneTipView.setVisibility(0);
            }
            TextView textView;
            String key;
            // The title reads forgot_password on a reset page, otherwise the serch_10001 string.
            if (resetPassword) {
                textView = ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).contentBinding.titleText;
                key = "forgot_password";
            } else {
                textView = ((ContainerDialogBinding) loginProcessActivity.getViewBinding()).contentBinding.titleText;
                key = "serch_10001";
            }
            textView.setText(ViewHelper.resolveI18nString(key, key));
            ((CBButton) nextButton).setText(ViewHelper.resolveI18nString("serch_10002", "serch_10002"));
        }
    }
}

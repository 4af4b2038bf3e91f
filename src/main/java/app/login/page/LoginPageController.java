/*
 * Drives a one-page e-mail login flow through four steps: enter the e-mail, enter the emailed
 * code, set a password, or enter an existing password. showStep swaps which rows are visible and
 * resets fields, updateNextButton enables the next button from the trimmed field contents, and
 * setState toggles the send-code container, loading view and timer text. The watchers, focus
 * listeners and click handlers it installs all call back into this object and read its public
 * step, state and flags. The response handlers for the server calls choose the following step.
 */
package app.login.page;

import session.UserSession;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Z_2;

import app.binding.DynamicUserInfoBinding;
import app.dispatch2.DrawableUtils;
import app.login.LoginActivityHolder;
import app.login2.LoginViewModel;
import app.store.UserInfoStore;

import binding.CardTabBinding;

import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBEditText;
import com.sysaro.login.LoginProcessActivity;

import dialogbinding.ContainerDialogBinding;

import live.room.ui.ViewHelper;

import login.AuthStep;
import kotlin.Lazy;
import kotlin.text.StringsKt;


public final class LoginPageController {
    public final LoginProcessActivity activity;
    public final LoginActivityHolder helper;
    public final LoginViewModel viewModel;
    public final DynamicUserInfoBinding binding;
    /**
     * Send-code state; PageClickHandler only sends a code while this is CAN_SEND.
     */
    public SendState state;
    /**
     * Current step; updateNextButton and PageClickHandler branch on its ordinal, so reordering
     * LoginStep changes behavior.
     */
    public LoginStep step;
    // Back-press callback, enabled on every step after the e-mail step
    public final Z_2 backCallback;
    /**
     * Whether a saved e-mail was found when the page was built; the e-mail step shows its subtitle
     * only when this and resetPassword are both false.
     */
    public final boolean hasEmail;
    /**
     * True when the page opens on the password-reset step. It changes the e-mail step's title,
     * skips saving the e-mail and makes the send-code request use flag 1.
     */
    public final boolean resetPassword;
    /**
     * Set from the e-mail lookup response. It decides the send-code flag and whether SET_PASS_WORD
     * resets a password or signs up.
     */
    public boolean registered;
    /** The send-code countdown, stopped once authentication succeeds. */
    public final CountDownTask countDownTask = new CountDownTask();

    public LoginPageController(LoginProcessActivity activity, LoginViewModel viewModel, DynamicUserInfoBinding binding, AuthStep startingStep, LoginActivityHolder helper) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.binding = binding;
        this.helper = helper;
        this.state = SendState.CAN_SEND;
        this.resetPassword = startingStep == AuthStep.EMAIL_RESET_PASSWORD;
        this.step = LoginStep.FILL_EMAIL;
        this.backCallback = new Z_2(this, 6);
        Lazy companion = UserInfoStore.provider;
        // Prefills the field with the session's saved e-mail, or empty when none is stored, and
        // puts the cursor at its end. No watcher is attached yet, so this fires no callback.
        String emailInputValue = UserSession.getInstance().loginInfo.getString("email", "");
        ((EditText) binding.emailInput).setText(emailInputValue);
        ((EditText) binding.emailInput).setSelection(emailInputValue.length());
        ((EditText) binding.emailInput).setHint(ViewHelper.resolveI18nString("please_input_email", "please_input_email"));
        ((EditText) binding.codeInput).setHint(ViewHelper.resolveI18nString("verification_code", "verification_code"));
        // Computed before showStep, which reads it to decide whether the e-mail step shows its
        // subtitle.
        this.hasEmail = !(emailInputValue.length() == 0);
        showStep(this.step);
        activity.getOnBackPressedDispatcher().addCallback(this.backCallback);
        DrawableUtils.bindImageView((CardTabBinding) binding.passwordCard);
        ((EditText) binding.emailInput).addTextChangedListener(new FieldTextWatcher(this, 0));
        ((EditText) binding.codeInput).addTextChangedListener(new FieldTextWatcher(this, 1));
        ((CBEditText) ((CardTabBinding) binding.passwordCard).inputField).addTextChangedListener(new FieldTextWatcher(this, 2));
        ((EditText) binding.emailInput).setOnFocusChangeListener(new StrokeFocusListener(this, 0));
        ((EditText) binding.codeInput).setOnFocusChangeListener(new StrokeFocusListener(this, 1));
        // Kind 0 on the container sends a code and kind 1 on the button advances the current step.
        // Kind 2 on the activity's title text opens the reset-password flow.
        ViewHelper.setThrottledClickListener((ShapeFrameLayout) binding.nextContainer, new PageClickHandler(this, 0));
        ViewHelper.setThrottledClickListener((CBButton) binding.nextButton, new PageClickHandler(this, 1));
        ((EditText) binding.emailInput).requestFocus();
        ((ShapeFrameLayout) binding.nextContainer).setAlpha(0.3f);
        ((ShapeFrameLayout) binding.nextContainer).setEnabled(false);
        ((CBButton) binding.nextButton).setEnabled(false);
        ViewHelper.setThrottledClickListener(((ContainerDialogBinding) activity.getViewBinding()).titleText, new PageClickHandler(this, 2));
        // The button was just disabled, so this re-enables it at once when the prefilled e-mail
        // already matches the address pattern. The send container stays dimmed until the e-mail
        // watcher calls setState.
        updateNextButton();
    }

    /**
     * Maps each state to the send-code views. CAN_SEND and COUNT_DOWN enable the container only
     * when the trimmed e-mail is non-empty ("  " trims to nothing and leaves it dimmed at 0.3),
     * while SENDING always dims and disables it. CAN_SEND and SENDING show the loading view and
     * hide the timer; COUNT_DOWN does the reverse.
     */
    public final void setState(SendState newState) {
        this.state = newState;
        int oridinal = newState.ordinal();
        if (oridinal != 0) {
            if (oridinal == 1) {
                ((ShapeFrameLayout) this.binding.nextContainer).setAlpha(0.3f);
                ((ShapeFrameLayout) this.binding.nextContainer).setEnabled(false);
                this.binding.loadingView.setVisibility(View.VISIBLE);
                this.binding.timerText.setVisibility(View.INVISIBLE);
                return;
            }
            if (oridinal != 2) {
                return;
            }
            this.binding.loadingView.setVisibility(View.INVISIBLE);
            this.binding.timerText.setVisibility(View.VISIBLE);
            CharSequence trim = StringsKt.trim(((EditText) this.binding.emailInput).getText());
            if (trim.length() > 0) {
                ((ShapeFrameLayout) this.binding.nextContainer).setAlpha(1.0f);
                ((ShapeFrameLayout) this.binding.nextContainer).setEnabled(true);
                return;
            }
        } else {
            this.binding.loadingView.setVisibility(View.VISIBLE);
            this.binding.timerText.setVisibility(View.INVISIBLE);
            CharSequence trim2 = StringsKt.trim(((EditText) this.binding.emailInput).getText());
            if (trim2.length() > 0) {
                ((ShapeFrameLayout) this.binding.nextContainer).setAlpha(1.0f);
                ((ShapeFrameLayout) this.binding.nextContainer).setEnabled(true);
                return;
            }
        }
        ((ShapeFrameLayout) this.binding.nextContainer).setAlpha(0.3f);
        ((ShapeFrameLayout) this.binding.nextContainer).setEnabled(false);
    }

    /**
     * Enables the next button from trimmed input. On FILL_EMAIL the e-mail must fully match
     * Patterns.EMAIL_ADDRESS, on SEND_SMS_CODE the code needs at least six characters, and on both
     * password steps the password needs at least six. A code of "12345" keeps it disabled, and
     * "123456" enables it.
     */
    public final void updateNextButton() {
        String code = StringsKt.trim(((EditText) this.binding.codeInput).getText().toString()).toString();
        String email = StringsKt.trim(((EditText) this.binding.emailInput).getText().toString()).toString();
        // String.valueOf turns a null getText into the text "null", whose four characters stay
        // below the six needed.
        String pwd = StringsKt.trim(String.valueOf(((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).getText())).toString();
        int oridinal = this.step.ordinal();
        if (oridinal == 0) {
            ((CBButton) this.binding.nextButton).setEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches());
        } else if (oridinal == 1) {
            boolean z;
            CBButton cBButton = (CBButton) this.binding.nextButton;
            if (code.length() >= 6) {
                z = true;
            } else {
                z = false;
            }
            cBButton.setEnabled(z);
        } else if (oridinal != 2) {
            if (oridinal == 3) {
                boolean z2;
                CBButton cBButton2 = (CBButton) this.binding.nextButton;
                if (pwd.length() >= 6) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                cBButton2.setEnabled(z2);
            }
        } else {
            boolean z3;
            CBButton cBButton3 = (CBButton) this.binding.nextButton;
            if (pwd.length() >= 6) {
                z3 = true;
            } else {
                z3 = false;
            }
            cBButton3.setEnabled(z3);
        }
    }

    /**
     * Sets the step, then shows only that step's input row and resets its field, and chooses the
     * title and back-callback state. It ends with updateNextButton so the button matches the
     * cleared field. Each call first hides the subtitle and sets its localized text, so only the
     * e-mail step can show it again.
     */
    public final void showStep(LoginStep step) {
        String value;
        this.step = step;
        ViewHelper.hide(((ContainerDialogBinding) this.activity.getViewBinding()).subtitleText);
        ViewHelper.setLocalizedText(((ContainerDialogBinding) this.activity.getViewBinding()).subtitleText, "serch_10012");
        int oridinal = step.ordinal();
        String value2 = "email_login";
        if (oridinal == 0) {
            value = value2;
            ViewHelper.hide((ShapeRelativeLayout) this.binding.codeRow);
            ((ShapeLinearLayout) this.binding.emailRow).setVisibility(View.VISIBLE);
            ViewHelper.hide(((CardTabBinding) this.binding.passwordCard).getRoot());
            // The activity's title text carries the forgot-password click and is shown only on
            // FILL_PASS_WORD.
            ViewHelper.hide(((ContainerDialogBinding) this.activity.getViewBinding()).titleText);
            ((EditText) this.binding.emailInput).requestFocus();
            this.backCallback.setEnabled(false);
            if (!this.resetPassword && !this.hasEmail) {
                ((ContainerDialogBinding) this.activity.getViewBinding()).subtitleText.setVisibility(View.VISIBLE);
            }
            // Reset mode titles the page as a forgotten password; otherwise it uses the e-mail
            // login title.
            if (this.resetPassword) {
                ((ContainerDialogBinding) this.activity.getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString("forgot_password", "forgot_password"));
            } else {
                ((ContainerDialogBinding) this.activity.getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString(value, value));
            }
        } else if (oridinal != 1) {
            if (oridinal != 2) {
                if (oridinal != 3) {
                    return;
                } else {
                    value = value2;
                    this.backCallback.setEnabled(true);
                    ((CBButton) this.binding.nextButton).setEnabled(false);
                    ViewHelper.hide((ShapeRelativeLayout) this.binding.codeRow);
                    ViewHelper.hide((ShapeLinearLayout) this.binding.emailRow);
                    ((CardTabBinding) this.binding.passwordCard).getRoot().setVisibility(View.VISIBLE);
                    ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).requestFocus();
                    ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).setText("");
                    ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).setHint(ViewHelper.resolveI18nString("search101", "search101"));
                    ((ContainerDialogBinding) this.activity.getViewBinding()).titleText.setVisibility(View.VISIBLE);
                    ((CBButton) this.binding.nextButton).setText(ViewHelper.resolveI18nString("next", "next"));
                    ((ContainerDialogBinding) this.activity.getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString(value, value));
                }
            } else {
                // Only SET_PASS_WORD uses the set-password title and hint; the other steps use the
                // e-mail login title.
                value = "set_password";
                this.backCallback.setEnabled(true);
                ((CBButton) this.binding.nextButton).setEnabled(false);
                ViewHelper.hide((ShapeRelativeLayout) this.binding.codeRow);
                ViewHelper.hide((ShapeLinearLayout) this.binding.emailRow);
                ((CardTabBinding) this.binding.passwordCard).getRoot().setVisibility(View.VISIBLE);
                ViewHelper.hide(((ContainerDialogBinding) this.activity.getViewBinding()).titleText);
                ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).requestFocus();
                ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).setText("");
                ((CBEditText) ((CardTabBinding) this.binding.passwordCard).inputField).setHint(ViewHelper.resolveI18nString("set_password", "set_password"));
                ((CBButton) this.binding.nextButton).setText(ViewHelper.resolveI18nString("next", "next"));
                ((ContainerDialogBinding) this.activity.getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString(value, value));
            }
        } else {
            value = value2;
            ((ShapeRelativeLayout) this.binding.codeRow).setVisibility(View.VISIBLE);
            ViewHelper.hide((ShapeLinearLayout) this.binding.emailRow);
            this.binding.codeInput.requestFocus();
            ((CBButton) this.binding.nextButton).setEnabled(false);
            ((EditText) this.binding.codeInput).setText("");
            ViewHelper.hide(((CardTabBinding) this.binding.passwordCard).getRoot());
            ViewHelper.hide(((ContainerDialogBinding) this.activity.getViewBinding()).titleText);
            this.backCallback.setEnabled(true);
            ((CBButton) this.binding.nextButton).setText(ViewHelper.resolveI18nString("next", "next"));
            ((ContainerDialogBinding) this.activity.getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString(value, value));
        }
        updateNextButton();
    }
}

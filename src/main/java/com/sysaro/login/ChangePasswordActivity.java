/*
 * Runs a change-password screen with two password fields, shown by the footer and header card
 * bindings, plus a confirm button and a back view. initView wires everything up. Both fields get
 * text watchers, and checkBtn is the one place that enables or disables confirm from what the
 * fields hold. The confirm and back views share ChangePasswordClickListener, told apart by the
 * numbers 1 and 2. The AccountRepository view model is created lazily on first use through
 * getViewModel.
 */
package com.sysaro.login;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import binding.BlockContentBinding;
import binding.CardTabBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.cb.global.view.CBEditText;
import com.cb.global.view.PositiveButton;

import activityext.RelationFragment;

import dialogbinding.DialogConfirmBinding;

import app.login2.AccountRepository;

import app.login.ChangePasswordClickListener;
import app.login.PasswordTextWatcher;

import app.live.room.ViewModelExtrasProvider;

import app.dispatch2.DrawableUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;


@Route(path = "/login/change_password")
public final class ChangePasswordActivity extends BaseActivity<DialogConfirmBinding> {
    /**
     * Holds a ViewModelLazy built in the constructor, so the AccountRepository instance is only
     * resolved when getValue is first called.
     */
    private final Lazy viewModel;

    /**
     * Each call goes through the same Lazy, so after the first call every caller gets one shared
     * AccountRepository instance.
     */
    public final AccountRepository getViewModel() {
        return (AccountRepository) viewModel.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View view = ((DialogConfirmBinding) getViewBinding()).contentBinding.root;
        // Looks up the platform status bar height by resource name. An identifier of 0 means it
        // was not found, and the top padding then falls back to 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        ((DialogConfirmBinding) getViewBinding()).contentBinding.titleText.setText(ViewHelper.resolveI18nString("login9", "login9"));
        // The click goes through ViewHelper's throttled listener, so quick repeated taps on
        // confirm are filtered before reaching the listener.
        ViewHelper.setThrottledClickListener(((DialogConfirmBinding) getViewBinding()).confirmButton, new ChangePasswordClickListener(this, 1));
        ((CBEditText) ((DialogConfirmBinding) getViewBinding()).footerBinding.editText).addTextChangedListener(new PasswordTextWatcher(this, 0));
        ((CBEditText) ((DialogConfirmBinding) getViewBinding()).headerBinding.editText).addTextChangedListener(new PasswordTextWatcher(this, 1));
        // Called once here so the button starts in the right state before the user types. With
        // both fields empty, it starts disabled.
        checkBtn();
        ((CBEditText) ((DialogConfirmBinding) getViewBinding()).footerBinding.editText).setHint(ViewHelper.resolveI18nString("serch_10009", "serch_10009"));
        ((CBEditText) ((DialogConfirmBinding) getViewBinding()).headerBinding.editText).setHint(ViewHelper.resolveI18nString("serch_10010", "serch_10010"));
        DrawableUtils.bindImageView(((DialogConfirmBinding) getViewBinding()).footerBinding);
        DrawableUtils.bindImageView(((DialogConfirmBinding) getViewBinding()).headerBinding);
        // The back view uses the same listener class as confirm, and the number 2 tells the two
        // actions apart.
        ViewHelper.setThrottledClickListener(((DialogConfirmBinding) getViewBinding()).contentBinding.backView, new ChangePasswordClickListener(this, 2));
    }

    @Override
    public DialogConfirmBinding initViewBinding(LayoutInflater layoutInflater) {
        // Inflates against the content frame without attaching, so the root gets layout params
        // from that parent while the base class decides where it is added.
        View root = layoutInflater.inflate(R.layout.dialog_confirm, (ViewGroup) findViewById(android.R.id.content), false);
        // id always names the view currently being looked up, so the exception below reports the
        // first required child that is missing.
        int id = R.id.confirm_button;
        PositiveButton positiveButton = (PositiveButton) ViewBindings.findChildViewById(root, R.id.confirm_button);
        if (positiveButton != null) {
            id = R.id.content_binding;
            View contentView = ViewBindings.findChildViewById(root, R.id.content_binding);
            if (contentView != null) {
                BlockContentBinding contentBinding = BlockContentBinding.bind(contentView);
                id = R.id.header_binding;
                View headerView = ViewBindings.findChildViewById(root, R.id.header_binding);
                if (headerView != null) {
                    CardTabBinding headerBinding = CardTabBinding.bind(headerView);
                    id = R.id.footer_binding;
                    View footerView = ViewBindings.findChildViewById(root, R.id.footer_binding);
                    if (footerView != null) {
                        return new DialogConfirmBinding((ConstraintLayout) root, positiveButton, contentBinding, headerBinding, CardTabBinding.bind(footerView));
                    }
                }
            }
        }
        // Reached only when one of the four required children is absent from the inflated layout.
        // The message carries that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The view model cannot be built here because the activity is not yet attached. So only the
     * lazy producers, which capture this activity, are set up now.
     */
    public ChangePasswordActivity() {
        RelationFragment relation = new RelationFragment(this, 8);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountRepository.class), new RelationFragment(this, 9), relation, new ViewModelExtrasProvider(this, 2));
    }

    /**
     * Enables confirm only when both fields hold at least six characters. A watcher can call it
     * after every edit without tracking earlier state.
     */
    public final void checkBtn() {
        CharSequence text = ((CBEditText) ((DialogConfirmBinding) getViewBinding()).footerBinding.editText).getText();
        String charSequence = text != null ? text.toString() : null;
        CharSequence text2 = ((CBEditText) ((DialogConfirmBinding) getViewBinding()).headerBinding.editText).getText();
        String charSequence2 = text2 != null ? text2.toString() : null;
        boolean z = false;
        // A null or empty field disables the button and returns before any length comparison.
        if (charSequence == null || charSequence.length() == 0 || charSequence2 == null || charSequence2.length() == 0) {
            ((DialogConfirmBinding) getViewBinding()).confirmButton.setEnabled(false);
            return;
        }
        PositiveButton positiveButton = ((DialogConfirmBinding) getViewBinding()).confirmButton;
        // For example, "abc12" (5) and "secret" (6) leaves z false and the button disabled. Two
        // 6-character entries enable it.
        if (charSequence.length() >= 6 && charSequence2.length() >= 6) {
            z = true;
        }
        positiveButton.setEnabled(z);
    }
}

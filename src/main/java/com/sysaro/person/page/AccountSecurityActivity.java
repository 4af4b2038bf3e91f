/*
 * Account-security screen built on BaseTitleBarActivity. bindContentView inflates a text view and
 * a button into the base class's content container and wraps them in a LinearTextButtonBinding.
 * initContentView then sets the localized title. It sends taps on the text view to the
 * change-password route action and taps on the button to the delete-account route action.
 * initContentView reads getContentBinding, so it depends on bindContentView having produced the
 * binding first.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.global.BaseTitleBarActivity;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

import databinding.ActivityBackPackBinding;

import live.room.ui.ViewHelper;

import app.person.ui.MenuRouteAction;

import app.ui.binding2.LinearTextButtonBinding;


public final class AccountSecurityActivity extends BaseTitleBarActivity<LinearTextButtonBinding> {
    @Override
    public void initContentView() {
        ((ActivityBackPackBinding) getViewBinding()).titleBar.titleText.setText(ViewHelper.resolveI18nString("login4", "login4"));
        // messageView is the CBTextView found in bindContentView; actionButton below is the
        // CBButton.
        ViewHelper.setThrottledClickListener(((LinearTextButtonBinding) getContentBinding()).messageView, MenuRouteAction.CHANGE_PASSWORD);
        ViewHelper.setThrottledClickListener(((LinearTextButtonBinding) getContentBinding()).actionButton, MenuRouteAction.DELETE_ACCOUNT);
    }

    @Override
    public LinearTextButtonBinding bindContentView(LayoutInflater layoutInflater) {
        // The content container is passed as parent only for layout params; attachToRoot is false,
        // so the root is returned unattached.
        View inflate = layoutInflater.inflate(2131558428, ((ActivityBackPackBinding) getViewBinding()).contentContainer, false);
        int i = 2131362015;
        CBTextView cBTextView = (CBTextView) ViewBindings.findChildViewById(inflate, 2131362015);
        if (cBTextView != null) {
            CBButton cBButton = (CBButton) ViewBindings.findChildViewById(inflate, 2131362101);
            if (cBButton != null) {
                // The root must be a LinearLayout, otherwise the cast throws ClassCastException
                // instead of the missing-view exception.
                return new LinearTextButtonBinding((LinearLayout) inflate, cBTextView, cBButton);
            }
            i = 2131362101;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

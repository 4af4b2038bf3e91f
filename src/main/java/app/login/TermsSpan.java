/*
 * Clickable text span that opens the user policy URL, taken from resources, in the routed web view
 * activity with its title bar shown.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sysaro.login.LoginActivity;
import com.sysaro.login.R;
import com.alibaba.android.arouter.launcher.ARouter;

public final class TermsSpan extends ClickableSpan {
    public final LoginActivity activity;

    public TermsSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        String string = this.activity.getString(R.string.user_policy_url);
        ARouter.getInstance().build("/web/WebViewActivity").withString("url", string).withBoolean("showTitleBar", true).navigation();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(true);
        // Same underline and colour as PrivacySpan, so both links look alike in the login text.
        textPaint.setColor(this.activity.getResources().getColor(R.color.color_00AFE4));
    }
}

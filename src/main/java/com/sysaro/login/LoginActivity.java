package com.sysaro.login;

import app.view.tree.StatusBarCtrlLegacy;
import app.view.tree.StatusBarCtrlMarshmallow;
import app.view.tree.StatusBarCtrlOreo;
import app.view.tree.StatusBarCtrlR;
import app.view.tree.StatusBarCtrlVanillaIceCream;

import lifecycleext.LifecycleScopes;

import live.room.ui.ViewHelper;

import ioutil.ResultUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.Lazy;
import base.StateValue;

import collect.CollectionUtils;
import collect.ListUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseModelActivity;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.app.global.NoDimDialogFragment;
import com.cb.global.view.CBTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.login.TermsSpan;
import app.login.PrivacySpan;
import app.login.LoginResultHandler;
import app.login.LoginMessageLauncher;
import app.login.GpLoginResultHandler;
import app.login.LoginOptionClickAction;

import dialogbinding.AnimatedBannerBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.login2.LoginViewModel;

import dimension.DimensionUtils;

import listutil.ListFactory;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import session.UserSession;

import app.dynamic.details.DynamicLazyProvider;

import bindingutil.ViewFinder;

import state.StateHolder;

import app.ui.dialog.BlockDialog;

import app.dispatch2.DrawableUtils;

import closeutil.ResourceUtils;

import strings.StringUtils;

import insets.InsetsHelper;

import coroutines.CoroutineLauncher;

/**
 * Login entry screen. It plays the banner animation, wires three option click handlers, marks the
 * method used last and shows the terms and privacy links.
 */
@Route(path = "/login/LoginActivity")
public final class LoginActivity extends BaseModelActivity<AnimatedBannerBinding, LoginViewModel> {
    private final Lazy gpRequest;
    public final NoDimDialogFragment loadingDialog;
    private final TermsSpan oneClickSpan;
    private final PrivacySpan twoClickSpan;

    /**
     * With no stored last_login value, this shows two slogans picked at random from five and hides
     * the last-used badge. Otherwise the badge's layout params point at the view for phone, email
     * or google.
     */
    private final void checkLastLogin() {
        StateValue current = StateHolder.current;
        String lastLoginPlatform = UserSession.getInstance().store.getString("last_login", "");
        if (lastLoginPlatform.length() == 0) {
            ((AnimatedBannerBinding) getViewBinding()).leftText.setVisibility(0);
            ViewHelper.hide(((AnimatedBannerBinding) getViewBinding()).secondaryText);
            List slogans = ListUtils.toMutableList(ListFactory.listOf(new String[]{"register_to_get_free_coins", "new_faces_go_live_daily", "chat_sing_dance", "watch_free_live_streams", "kill_time_make_friends"}));
            Collections.shuffle(slogans);
            // subList(0, 2) needs at least two entries. The fixed list has five, and the shuffle
            // means the pair can differ between visits.
            List subList = ((ArrayList) slogans).subList(0, 2);
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(subList));
            for (String str : (List<String>) subList) {
                arrayList.add(ViewHelper.resolveI18nString(str, str));
            }
            CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, new LoginMessageLauncher(this, arrayList, null), 3);
            return;
        }
        androidx.constraintlayout.widget.c_2 params = new androidx.constraintlayout.widget.c_2();
        // Dispatch is on hashCode first, then equals, so a different string that collides on the
        // hash is not taken for a platform. Any other stored value still replaces the badge's
        // layout params with fresh defaults.
        int hashCode = lastLoginPlatform.hashCode();
        if (hashCode != -1240244679) {
            if (hashCode != 96619420) {
                if (hashCode == 106642798) {
                    if (lastLoginPlatform.equals("phone")) {
                        params.k = R.id.one_click;
                        params.t = R.id.one_click;
                        params.bottomMargin = DimensionUtils.dpToPx(4, this);
                    }
                }
            } else if (lastLoginPlatform.equals("email")) {
                params.k = R.id.two_click;
                params.t = R.id.two_click;
                params.bottomMargin = DimensionUtils.dpToPx(4, this);
            }
        } else if (lastLoginPlatform.equals("google")) {
            // google also retitles the title text. It uses the same 4 dp bottom margin as the
            // other two.
            params.k = R.id.container;
            params.v = R.id.container;
            params.bottomMargin = DimensionUtils.dpToPx(4, this);
            ((AnimatedBannerBinding) getViewBinding()).titleText.setText(ViewHelper.resolveI18nString("continue_with_google", "continue_with_google"));
        }
        ((AnimatedBannerBinding) getViewBinding()).secondaryText.setLayoutParams(params);
    }

    public final LoginResultHandler getGpRequest() {
        return (LoginResultHandler) this.gpRequest.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Window window = getWindow();
        InsetsHelper insetsHelper = new InsetsHelper(window.getDecorView());
        // Every API level asks for a non-light status bar appearance. Only the controller class
        // differs by SDK: 35+, 30+, 26+, 23+, then the legacy one.
        if (Build.VERSION.SDK_INT >= 35) {
            new StatusBarCtrlVanillaIceCream(window, insetsHelper).setLightStatusBars(false);
        } else if (Build.VERSION.SDK_INT >= 30) {
            new StatusBarCtrlR(window, insetsHelper).setLightStatusBars(false);
        } else if (Build.VERSION.SDK_INT >= 26) {
            new StatusBarCtrlOreo(window, insetsHelper).setLightStatusBars(false);
        } else if (Build.VERSION.SDK_INT >= 23) {
            new StatusBarCtrlMarshmallow(window, insetsHelper).setLightStatusBars(false);
        } else {
            new StatusBarCtrlLegacy(window, insetsHelper).setLightStatusBars(false);
        }
        ((AnimatedBannerBinding) getViewBinding()).animationView.setScaleMode(3);
        ((AnimatedBannerBinding) getViewBinding()).animationView.setRepeatCount(-1);
        PAGImageView animationView = ((AnimatedBannerBinding) getViewBinding()).animationView;
        // The stream is closed on both paths. After a read failure it is closed with that error
        // passed in, and the error is rethrown. Otherwise it is closed with null before the bytes
        // are parsed.
        InputStream openRawResource = getResources().openRawResource(R.raw.login);
        byte[] bytes;
        try {
            bytes = ResultUtils.readBytes(openRawResource);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceUtils.closeFinally(openRawResource, e);
            }
        }
        ResourceUtils.closeFinally(openRawResource, null);
        animationView.setComposition(PAGFile.Load(bytes));
        ((AnimatedBannerBinding) getViewBinding()).animationView.play();
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).primaryText, new LoginOptionClickAction(this, 0));
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).subtitleText, new LoginOptionClickAction(this, 1));
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).container, new LoginOptionClickAction(this, 2));
        checkLastLogin();
        observeStateOnLifecycle(getViewModel(), new LoginOptionClickAction(this, 3));
        appProtocol();
        // A kick-out redirect shows a blocking notice. Without errMsgKey the message key falls
        // back to kick_out_by_other_device. The key is resolved through i18n before it becomes the
        // dialog content.
        boolean booleanExtra = getIntent().getBooleanExtra("kickOut", false);
        String stringExtra = getIntent().getStringExtra("errMsgKey");
        if (booleanExtra) {
            if (stringExtra == null) {
                stringExtra = "kick_out_by_other_device";
            }
            Bundle bundle = new Bundle();
            bundle.putString("content", ViewHelper.resolveI18nString(stringExtra, stringExtra));
            bundle.putString("positive", ViewHelper.resolveI18nString("confirm", "confirm"));
            bundle.putBoolean("n_v", false);
            new BlockDialog().show(this, bundle);
        }
        TDAnalytics.track("login_page");
        // Firebase logging is wrapped so that an analytics exception cannot abort initView. A null
        // instance skips the event. ThinkingData tracking runs outside this guard.
        try {
            FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a(null, "login_page");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AnimatedBannerBinding initViewBinding(LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root in XML are not applied at inflate
        // time.
        View root = inflater.inflate(R.layout.fragment_home_live_banner_item, null, false);
        // i always holds the view currently being looked up, so the exception names the first
        // missing view. top_app_bar, top_app_bar_container, top_bar and port_desc3 are only
        // required to exist; they are not kept in the binding.
        int i = R.id.title_text;
        CBTextView titleText = (CBTextView) ViewFinder.findChildView(R.id.title_text, root);
        if (titleText != null) {
            i = R.id.top_app_bar;
            if (((ImageView) ViewFinder.findChildView(R.id.top_app_bar, root)) != null) {
                i = R.id.top_app_bar_container;
                if (((ImageView) ViewFinder.findChildView(R.id.top_app_bar_container, root)) != null) {
                    i = R.id.top_bar;
                    if (((CBTextView) ViewFinder.findChildView(R.id.top_bar, root)) != null) {
                        i = R.id.two_click;
                        CBTextView twoClick = (CBTextView) ViewFinder.findChildView(R.id.two_click, root);
                        if (twoClick != null) {
                            i = R.id.one_click;
                            CBTextView oneClick = (CBTextView) ViewFinder.findChildView(R.id.one_click, root);
                            if (oneClick != null) {
                                i = R.id.secondary_text;
                                CBTextView secondaryText = (CBTextView) ViewFinder.findChildView(R.id.secondary_text, root);
                                if (secondaryText != null) {
                                    i = R.id.animation_view;
                                    PAGImageView animationView = (PAGImageView) ViewFinder.findChildView(R.id.animation_view, root);
                                    if (animationView != null) {
                                        i = R.id.container;
                                        ShapeConstraintLayout container = (ShapeConstraintLayout) ViewFinder.findChildView(R.id.container, root);
                                        if (container != null) {
                                            i = R.id.left_text;
                                            TextView leftText = (TextView) ViewFinder.findChildView(R.id.left_text, root);
                                            if (leftText != null) {
                                                i = R.id.port_desc3;
                                                if (((TextView) ViewFinder.findChildView(R.id.port_desc3, root)) != null) {
                                                    i = R.id.right_text;
                                                    TextView rightText = (TextView) ViewFinder.findChildView(R.id.right_text, root);
                                                    if (rightText != null) {
                                                        return new AnimatedBannerBinding((ConstraintLayout) root, titleText, twoClick, oneClick, secondaryText, animationView, container, leftText, rightText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public LoginActivity() {
        // The Google result handler is created lazily, on the first getGpRequest call.
        this.gpRequest = DrawableUtils.createFactory(new DynamicLazyProvider(this, 17));
        this.loadingDialog = new NoDimDialogFragment();
        this.oneClickSpan = new TermsSpan(this);
        this.twoClickSpan = new PrivacySpan(this);
    }

    /**
     * Builds the terms-and-privacy line from a template with two %s placeholders, terms first. For
     * example, "Agree to %s and %s" with terms "Terms" gives start 9, so the terms span covers 9
     * to 14.
     */
    private final void appProtocol() {
        String string = getString(R.string.legal_terms);
        String string2 = getString(R.string.privacy_policy);
        String string3 = getString(R.string.terms_and_privacy_policy);
        int start = StringUtils.indexOf(string3, "%s", 0, false, 6);
        int end = StringUtils.lastIndexOf(string3, "%s", 6) - 1;
        String text = String.format(string3, Arrays.copyOf(new Object[]{string, string2}, 2));
        SpannableString spannableString = new SpannableString(text);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The text view then gets LinkMovementMethod, which
        // routes taps to clickable spans. It also gets a zero highlight colour, so a tapped range
        // is not tinted.
        spannableString.setSpan(this.oneClickSpan, start, string.length() + start, 17);
        spannableString.setSpan(this.twoClickSpan, string2.length() + end, text.length(), 17);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setText(spannableString);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setHighlightColor(0);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The loading dialog is shown before the sign-in coroutine starts.
     */
    public final void gpLogin() {
        this.loadingDialog.show(this, null);
        CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, new GpLoginResultHandler(this, null), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is forwarded to the Google handler. Forwarding also creates the
        // handler if it does not exist yet.
        if (requestCode == 1000) {
            getGpRequest().onActivityResult(requestCode, data);
        }
    }
}

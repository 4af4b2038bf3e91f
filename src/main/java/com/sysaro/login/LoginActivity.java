/*
 * Runs the login screen. It plays a looping PAG banner animation and offers three login options
 * through LoginOptionClickAction. It points out the last used login method, or rotates slogans for
 * a first-time user, and shows a tappable terms and privacy line. initView drives the setup, while
 * checkLastLogin and appProtocol fill in individual views. gpLogin and onActivityResult share the
 * lazily created gpRequest handler and the single loadingDialog. Analytics events are sent each
 * time the page is set up.
 */
package com.sysaro.login;

import session.UserSession;

import androidx.viewbinding.ViewBindings;

import live.room.ui.ViewHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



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

import util.DimensionUtils;


import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import app.dynamic.details.DynamicLazyProvider;

import app.store.UserInfoStore;

import app.ui.dialog.BlockDialog;

import app.dispatch2.DrawableUtils;

import text.StringUtils;


import kotlin.io.CloseableKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/login/LoginActivity")
public final class LoginActivity extends BaseModelActivity<AnimatedBannerBinding, LoginViewModel> {
    /**
     * Created on first getGpRequest call, either from gpLogin's flow or from onActivityResult.
     */
    private final Lazy gpRequest;
    /**
     * A single dialog instance is created with the activity, and gpLogin shows it again on every
     * attempt.
     */
    public final NoDimDialogFragment loadingDialog;
    /**
     * The terms and privacy spans are created once per activity and reused each time appProtocol
     * builds the text.
     */
    private final TermsSpan oneClickSpan;
    private final PrivacySpan twoClickSpan;

    /**
     * Reads the stored last login platform. If none is stored, it shows two random slogans.
     * Otherwise it anchors secondaryText just above the matching login option.
     */
    private final void checkLastLogin() {
        Lazy storeHolder = UserInfoStore.provider;
        // An absent key yields the empty string, which selects the first-time branch below.
        String lastLoginPlatform = UserSession.getInstance().loginInfo.getString("last_login", "");
        if (lastLoginPlatform.length() == 0) {
            ((AnimatedBannerBinding) getViewBinding()).leftText.setVisibility(0);
            ViewHelper.hide(((AnimatedBannerBinding) getViewBinding()).secondaryText);
            // The list is copied into a mutable list because Collections.shuffle reorders it in
            // place.
            List slogans = CollectionsKt.toMutableList(CollectionsKt.listOf(new String[]{"register_to_get_free_coins", "new_faces_go_live_daily", "chat_sing_dance", "watch_free_live_streams", "kill_time_make_friends"}));
            Collections.shuffle(slogans);
            // Takes the first two of the five shuffled keys, so each visit shows a random pair.
            // The keys are resolved to localized text below, keeping this order.
            List subList = ((ArrayList) slogans).subList(0, 2);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subList, 10));
            for (String str : (List<String>) subList) {
                arrayList.add(ViewHelper.resolveI18nString(str, str));
            }
            // The resolved slogans are handed to LoginMessageLauncher in a coroutine on the
            // activity's lifecycle scope, which is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginMessageLauncher(this, arrayList));
            return;
        }
        // Both dimensions are WRAP_CONTENT. If the platform matches none of the three cases, these
        // empty params are still applied, with no constraints set.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        // Dispatches on the string's hash first. Each branch then checks equals against the
        // literal, so a hash collision cannot pick the wrong platform.
        int hashCode = lastLoginPlatform.hashCode();
        if (hashCode != -1240244679) {
            if (hashCode != 96619420) {
                if (hashCode == 106642798) {
                    if (lastLoginPlatform.equals("phone")) {
                        params.bottomToTop = R.id.one_click;
                        params.startToStart = R.id.one_click;
                        params.bottomMargin = DimensionUtils.dpToPx(4, this);
                    }
                }
            } else if (lastLoginPlatform.equals("email")) {
                params.bottomToTop = R.id.two_click;
                params.startToStart = R.id.two_click;
                params.bottomMargin = DimensionUtils.dpToPx(4, this);
            }
        } else if (lastLoginPlatform.equals("google")) {
            // For google, the hint sits above and end-aligned to the container option instead of
            // start-aligned, and the title switches to the continue-with-Google text.
            params.bottomToTop = R.id.container;
            params.endToEnd = R.id.container;
            params.bottomMargin = DimensionUtils.dpToPx(4, this);
            ((AnimatedBannerBinding) getViewBinding()).titleText.setText(ViewHelper.resolveI18nString("continue_with_google", "continue_with_google"));
        }
        ((AnimatedBannerBinding) getViewBinding()).secondaryText.setLayoutParams(params);
    }

    /**
     * Forces creation of the lazy handler on first call.
     */
    public final LoginResultHandler getGpRequest() {
        return (LoginResultHandler) this.gpRequest.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads the window once so the insets controller below can work on its decor view.
        Window window = getWindow();
        // Asks for a non-light status bar appearance; the controller picks the way for the SDK.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        ((AnimatedBannerBinding) getViewBinding()).animationView.setScaleMode(3);
        ((AnimatedBannerBinding) getViewBinding()).animationView.setRepeatCount(-1);
        PAGImageView animationView = ((AnimatedBannerBinding) getViewBinding()).animationView;
        // Reads the whole raw resource into memory, because PAGFile.Load here takes a byte array.
        InputStream openRawResource = getResources().openRawResource(R.raw.login);
        byte[] bytes;
        // If the read throws, the stream is closed with the error attached and the error is
        // rethrown. On success it is closed below, so the stream is closed on both paths.
        try {
            bytes = ByteStreamsKt.readBytes(openRawResource);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(openRawResource, e);
            }
        }
        CloseableKt.closeFinally(openRawResource, null);
        animationView.setComposition(PAGFile.Load(bytes));
        ((AnimatedBannerBinding) getViewBinding()).animationView.play();
        // The three login entries share one action class, told apart by 0, 1 and 2. The number 3
        // below is used for view model state.
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).primaryText, new LoginOptionClickAction(this, 0));
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).subtitleText, new LoginOptionClickAction(this, 1));
        ViewHelper.setThrottledClickListener(((AnimatedBannerBinding) getViewBinding()).container, new LoginOptionClickAction(this, 2));
        // Runs before the protocol text and kick-out dialog are set up, but after the click
        // listeners are attached.
        checkLastLogin();
        // View model state changes are delivered to LoginOptionClickAction with the number 3, tied
        // to this activity's lifecycle.
        observeStateOnLifecycle(getViewModel(), new LoginOptionClickAction(this, 3));
        appProtocol();
        // The kickOut and errMsgKey extras decide whether a blocking dialog opens over the login
        // screen.
        boolean booleanExtra = getIntent().getBooleanExtra("kickOut", false);
        String stringExtra = getIntent().getStringExtra("errMsgKey");
        if (booleanExtra) {
            // Without a key, the default message key is used, so a kicked-out user always sees
            // some text.
            if (stringExtra == null) {
                stringExtra = "kick_out_by_other_device";
            }
            Bundle bundle = new Bundle();
            bundle.putString("content", ViewHelper.resolveI18nString(stringExtra, stringExtra));
            bundle.putString("positive", ViewHelper.resolveI18nString("confirm", "confirm"));
            bundle.putBoolean("n_v", false);
            new BlockDialog().show(this, bundle);
        }
        // Logs the page view to both analytics services. Firebase is skipped when its instance is
        // null, and its exceptions are printed without stopping setup.
        TDAnalytics.track("login_page");
        try {
            FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("login_page", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AnimatedBannerBinding initViewBinding(LayoutInflater inflater) {
        // Inflates with no parent, so root layout params are left for the base class to resolve
        // when the view is attached.
        View root = inflater.inflate(R.layout.fragment_home_live_banner_item, null, false);
        // i always holds the id being checked, so the exception names the first missing view.
        int i = R.id.title_text;
        CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(root, R.id.title_text);
        if (titleText != null) {
            i = R.id.top_app_bar;
            // Some views are checked for presence but not kept, such as this one,
            // top_app_bar_container, top_bar and port_desc3. The binding gets only the views
            // passed to its constructor.
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.top_app_bar)) != null) {
                i = R.id.top_app_bar_container;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.top_app_bar_container)) != null) {
                    i = R.id.top_bar;
                    if (((CBTextView) ViewBindings.findChildViewById(root, R.id.top_bar)) != null) {
                        i = R.id.two_click;
                        CBTextView twoClick = (CBTextView) ViewBindings.findChildViewById(root, R.id.two_click);
                        if (twoClick != null) {
                            i = R.id.one_click;
                            CBTextView oneClick = (CBTextView) ViewBindings.findChildViewById(root, R.id.one_click);
                            if (oneClick != null) {
                                i = R.id.secondary_text;
                                CBTextView secondaryText = (CBTextView) ViewBindings.findChildViewById(root, R.id.secondary_text);
                                if (secondaryText != null) {
                                    i = R.id.animation_view;
                                    PAGImageView animationView = (PAGImageView) ViewBindings.findChildViewById(root, R.id.animation_view);
                                    if (animationView != null) {
                                        i = R.id.container;
                                        ShapeConstraintLayout container = (ShapeConstraintLayout) ViewBindings.findChildViewById(root, R.id.container);
                                        if (container != null) {
                                            i = R.id.left_text;
                                            TextView leftText = (TextView) ViewBindings.findChildViewById(root, R.id.left_text);
                                            if (leftText != null) {
                                                i = R.id.port_desc3;
                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.port_desc3)) != null) {
                                                    i = R.id.right_text;
                                                    TextView rightText = (TextView) ViewBindings.findChildViewById(root, R.id.right_text);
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
        // Reached when any required child is missing. The resource name of the last id assigned to
        // i appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Only lightweight objects are created here. gpRequest stays a lazy factory until first use.
     */
    public LoginActivity() {
        this.gpRequest = DrawableUtils.createFactory(new DynamicLazyProvider(this, 17));
        this.loadingDialog = new NoDimDialogFragment();
        this.oneClickSpan = new TermsSpan(this);
        this.twoClickSpan = new PrivacySpan(this);
    }

    /**
     * Builds the terms line by formatting the two link labels into the template. Span offsets are
     * derived from where the template's %s placeholders sit.
     */
    private final void appProtocol() {
        String string = getString(R.string.legal_terms);
        String string2 = getString(R.string.privacy_policy);
        String string3 = getString(R.string.terms_and_privacy_policy);
        // start is the position of the first %s in the template. Since nothing is inserted before
        // it, the same offset holds in the formatted text.
        int start = StringUtils.indexOf(string3, "%s", 0, false, 6);
        int end = StringUtils.lastIndexOf(string3, "%s", 6) - 1;
        // The terms label replaces the first placeholder and the privacy label the second.
        String text = String.format(string3, Arrays.copyOf(new Object[]{string, string2}, 2));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(this.oneClickSpan, start, string.length() + start, 17);
        // The second placeholder moves by string.length() - 2 after formatting. In the same
        // example, end is 12, so 5 + 12 - 1 = 16, where the privacy label begins. The span then
        // runs to the end of the text.
        spannableString.setSpan(this.twoClickSpan, string.length() + end - 1, text.length(), 17);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setText(spannableString);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setHighlightColor(0);
        ((AnimatedBannerBinding) getViewBinding()).rightText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the shared loading dialog, then starts the login coroutine on the lifecycle scope. The
     * coroutine is cancelled if the activity is destroyed.
     */
    public final void gpLogin() {
        this.loadingDialog.show(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GpLoginResultHandler(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is forwarded. Calling getGpRequest here creates the handler if it
        // does not exist yet.
        if (requestCode == 1000) {
            getGpRequest().onActivityResult(requestCode, data);
        }
    }
}

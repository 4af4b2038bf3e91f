/*
 * Acts as the launch screen: it picks where the app goes next and keeps the system splash up until
 * then. onCreate sets up a 5000 ms fallback to the login route. It then tries a chat deep link,
 * then a redirect built from the "data"/"ext" intent extras, and otherwise a launch action chosen
 * by whether a session token exists. finish() is the shared end point: it releases the splash and
 * removes every pending handler callback.
 */
package com.sysaro.main;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

import live.room.ui.ViewHelper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.components.BaseActivity;
import com.app.global.GlobalFlags;
import com.google.firebase.analytics.FirebaseAnalytics;

import action.IntentDataAction;
import app.launch.DeepLinkAction;
import launch.LaunchAction;
import launch.RedirectJob;

import util.DimensionUtils;

import databinding.LauncherBinding;

import androidx.core.splashscreen.SplashScreen;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppLauncherActivity extends BaseActivity<LauncherBinding> {
    /**
     * Created lazily on the first getHandler() call. The fallback posted in onCreate and the
     * cleanup in finish() use this same Handler, which is how finish() can cancel the fallback.
     */
    private final Lazy handler$delegate = ViewHelper.lifecycleFlow(this);
    public boolean shouldKeepOnScreen = true;

    /**
     * Routing starts before analytics, so analytics cannot delay navigation. Only the Firebase
     * call is guarded, and a null Firebase instance just skips it.
     */
    private final void loadData() {
        checkLoginState();
        TDAnalytics.track("launcher");
        try {
            FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("launcher", null);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    // Splash stays visible while both flags are set.
    private static final boolean onCreate$lambda$0(AppLauncherActivity activity) {
        if (activity.shouldKeepOnScreen) {
            if (GlobalFlags.holdSplash) {
                return true;
            }
        }
        return false;
    }

    // Fallback when launching takes too long: go to the login screen.
    private static final void onCreate$lambda$1(AppLauncherActivity activity) {
        ARouter.getInstance();
        ARouter.getInstance().build("/login/LoginActivity").withBoolean("kickOut", false).withString("errMsgKey", null)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out).addFlags(268468224).navigation();
        activity.finish();
    }

    /** The same fallback for callers outside this class (DeferredTask kind 16). */
    public static void goToLogin(AppLauncherActivity activity) {
        onCreate$lambda$1(activity);
    }

    private final void redirectToMain(Function0 action) {
        // RedirectJob runs on the activity's lifecycle scope, so a redirect still in progress is
        // cancelled if the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedirectJob(action, null));
    }

    @Override
    public LauncherBinding initViewBinding(LayoutInflater inflater) {
        // Inflated with no parent. The root view must be a RelativeLayout, or the cast below
        // throws.
        View view = inflater.inflate(2131558430, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LauncherBinding((RelativeLayout) view);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 31) {
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(() -> onCreate$lambda$0(this));
        }
        // Read before super.onCreate. The deep-link check and the extras check both use this one
        // value.
        String token = UserSession.getInstance().getToken();
        // Posted before any routing. If nothing finishes the activity within 5000 ms, the login
        // fallback runs.
        getHandler().postDelayed(() -> onCreate$lambda$1(this), 5000L);
        super.onCreate(bundle);
        if (checkUri(token)) {
            return;
        }
        String data = getIntent().getStringExtra("data");
        String ext = getIntent().getStringExtra("ext");
        // Extras only count for a signed-in user. For example, token "abc" with data null and ext
        // "x" takes this branch, but an empty token with the same extras falls through to
        // loadData.
        if (token.length() > 0 && (data != null && data.length() != 0
                || ext != null && ext.length() != 0)) {
            redirectToMain(new IntentDataAction(data, ext, this, 7));
            return;
        }
        loadData();
    }

    private final void checkIMPush() {
        getIntent().getStringExtra("ext");
    }

    private final void checkLoginState() {
        // An empty token picks LaunchAction kind 0; any non-empty token picks kind 1.
        redirectToMain(UserSession.getInstance().getToken().length() == 0 ? new LaunchAction(this, 0) : new LaunchAction(this, 1));
    }

    private final boolean checkUri(String token) {
        String action = getIntent().getAction();
        Uri data = getIntent().getData();
        if (token.length() > 0 && Intrinsics.areEqual(action, "android.intent.action.VIEW") && data != null
                && Intrinsics.areEqual("jojo", data.getScheme())) {
            String host = data.getHost();
            if (host != null && host.equals("chat")
                    && Intrinsics.areEqual(data.getQueryParameter("type"), "1")) {
                redirectToMain(new DeepLinkAction(this, data, 0));
                return true;
            }
        }
        return false;
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // Routing has handed off: the splash screen's keep-on-screen condition lets go.
        shouldKeepOnScreen = false;
        // Removes every pending message, including the 5000 ms login fallback.
        getHandler().removeCallbacksAndMessages(null);
    }

    private final Handler getHandler() {
        return (Handler) this.handler$delegate.getValue();
    }

    /**
     * Back presses are ignored and super is not called, so the user cannot leave before routing
     * ends.
     */
    @Override // android.app.Activity, android.view.Window.Callback
    @SuppressLint({"MissingSuperCall"})
    public void onBackPressed() {
    }

    @Override // com.cb.components.BaseActivity
    public void initView(Bundle bundle) {
    }
}

/*
 * Runs the settings screen: it builds its content binding by hand, wires each settings row to a
 * click handler, shows the app version and checks for an update on open. Rows get a
 * SettingClickListener holding this activity and a distinct index, and the public static methods
 * forward to private actions that open other activities, start the update check or log out.
 * Reading and clearing the cache run as coroutines in the lifecycle scope, so they are cancelled
 * when the activity is destroyed. Logout clears the stored user data and the analytics identity
 * before going to the login route. The live service and loading dialog are held in Lazy holders
 * and obtained from them on use.
 */
package com.sysaro.person.page;

import session.UserSession;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import com.alibaba.android.arouter.launcher.ARouter;
import app.person.ui.SettingClickListener;
import app.person.ui.SettingUpdateCallback;
import app.person.ui.ClearCacheSetting;
import app.person.ui.ReadCacheSetting;
import app.person.ui.ModuleFactory;

import app.store.UserInfoStore;
import app.store.UserExtraInfoStore;

import app.dispatch2.DrawableUtils;
import app.dispatch2.SdkDispatcher;
import app.live.pk.ActionHandler;
import app.update.UpdateManager;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.thinkingdata.analytics.TDAnalytics;

import com.app.global.BaseTitleBarActivity;
import com.app.global.NoDimDialogFragment;
import com.cb.global.route.provider.ILiveService;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

import app.login.page.CallbackDispatcher;

import coroutine.CoroutineLauncher;

import kotlin.Lazy;

import logout.LogoutHooks;

import app.ui.binding2.SettingBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingActivity extends BaseTitleBarActivity<SettingBinding> {
    /**
     * Assigned in initContentView and null before it. registerForActivityResult must be called
     * before the activity is started, so moving the registration into a later callback would throw
     * an IllegalStateException.
     */
    public ActivityResultLauncher launcher;
    /**
     * Built with Kotlin's lazy, whose default mode is synchronized; the service is created on the
     * first getILiveService call, which happens in logout.
     */
    private final Lazy iLiveServiceLazy;
    /**
     * Exposed through the public getLoadingDialog so code outside this class reaches the same
     * dialog instance that tryUpgradeApp shows.
     */
    private final Lazy loadingDialogLazy;

    public SettingActivity() {
        ModuleFactory liveServiceFactory = ModuleFactory.liveService;
        this.iLiveServiceLazy = LazyKt.lazy(liveServiceFactory);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        this.loadingDialogLazy = DrawableUtils.createFactory(ModuleFactory.loadingDialog);
    }

    /**
     * Static accessor that hands the activity's content binding to code outside this class that
     * holds only the activity reference.
     */
    public static final SettingBinding access$getContentBinding(SettingActivity activity) {
        return activity.getContentBinding();
    }

    private static final void handleNoOpDialogAction(ActivityResult result) {}

    // Entry points used by the click listener and result callback classes.
    public static void openBlackList(SettingActivity activity, View view) {
        openBlackListAction(activity, view);
    }

    public static void onNoOpDialogResult(ActivityResult result) {
        handleNoOpDialogAction(result);
    }

    /**
     * Order matters: logout hooks and the live service are told first, then the personal, ban and
     * extra-info stores are cleared, then analytics is logged out, and only then does navigation
     * start, so the login screen opens with no data left from the previous user.
     */
    private final void logout() {
        LogoutHooks.onLogout();
        getILiveService().switchRoom("logout");
        Lazy provider = UserInfoStore.provider;
        UserInfoStore store = UserSession.getInstance();
        store.personalInfo.store.clearAll();
        store.banInfo.store.clearAll();
        ((UserExtraInfoStore) UserExtraInfoStore.provider.getValue()).prefs.store.clearAll();
        // ThinkingData's logout clears the account id, so events sent after this point are no
        // longer tied to the user who just left.
        TDAnalytics.logout();
        ARouter.getInstance().getClass();
        // The login route gets kickOut set to false and a null errMsgKey, uses fade animations
        // instead of the default transition and adds the intent flags given here.
        ARouter.getInstance().build("/login/LoginActivity").withBoolean("kickOut", false).withString("errMsgKey", null).withTransition(android.R.anim.fade_in, android.R.anim.fade_out).addFlags(268468224).navigation();
    }

    public static void openLanguage(SettingActivity activity, View view) {
        openLanguageAction(activity, view);
    }

    public static void openAccountSecurity(SettingActivity activity, View view) {
        openAccountSecurityAction(activity, view);
    }

    public static void onLogoutClick(SettingActivity activity, View view) {
        onLogoutAction(activity, view);
    }

    public static void onUpgradeClick(SettingActivity activity, View view) {
        onUpgradeAction(activity, view);
    }

    @Override
    public void initContentView() {
        // Starts an asynchronous read of the cache size; the value is filled in later by
        // ReadCacheSetting, not by the time this call returns.
        refreshCacheSize();
        // The clear-cache row goes through ViewHelper's throttled listener with a
        // CallbackDispatcher built with code 9, unlike the other rows, which use plain
        // setOnClickListener with SettingClickListener.
        ViewHelper.setThrottledClickListener(((SettingBinding) getContentBinding()).clearCacheItem, new CallbackDispatcher(this, 9));
        // The new-version tag starts hidden; the update check at the end of this method is the
        // only step here that can act on an update result.
        ViewHelper.hide(((SettingBinding) getContentBinding()).newVersionTag);
        getTitleBarBinding().title.setText(getString(2131952288));
        ((SettingBinding) getContentBinding()).languageItem.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingBinding) getContentBinding()).accountSecurityItem.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingBinding) getContentBinding()).blackListItem.setOnClickListener(new SettingClickListener(this, 2));
        ((SettingBinding) getContentBinding()).upgradeItem.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingBinding) getContentBinding()).logoutButton.setOnClickListener(new SettingClickListener(this, 4));
        // The StartIntentSenderForResult contract launches an IntentSender, and results are passed
        // to SdkDispatcher(21).
        launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SdkDispatcher(21));
        // The version name is substituted into a formatted string resource by getString(id, args),
        // so that resource must contain a format placeholder.
        String versionName = CoroutineLauncher.getVersionName(this);
        ((SettingBinding) getContentBinding()).versionText.setText(getString(2131952092, versionName));
        // This start-up check runs without the loading dialog; only the user-triggered
        // tryUpgradeApp shows it.
        checkHasNewVersion();
    }

    @Override
    public SettingBinding bindContentView(LayoutInflater inflater) {
        // Inflated with a null parent, so layout parameters on the root element are ignored; the
        // root must be a RelativeLayout for the cast in the constructor call below.
        View rootView = inflater.inflate(2131558466, null, false);
        // id follows the view being looked up, so the exception at the end names the exact view
        // that is missing.
        int id = 2131361960;
        CBButton button = (CBButton) ViewBindings.findChildViewById(rootView, 2131361960);
        if (button != null) {
            id = 2131362833;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362833);
            if (layout != null) {
                id = 2131362836;
                TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, 2131362836);
                if (view1 != null) {
                    id = 2131362844;
                    RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362844);
                    if (layout1 != null) {
                        id = 2131363160;
                        CBTextView view2 = (CBTextView) ViewBindings.findChildViewById(rootView, 2131363160);
                        if (view2 != null) {
                            id = 2131363166;
                            TextView view3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363166);
                            if (view3 != null) {
                                id = 2131363173;
                                CBTextView view4 = (CBTextView) ViewBindings.findChildViewById(rootView, 2131363173);
                                if (view4 != null) {
                                    id = 2131363177;
                                    // This view and the one checked last are required to exist but
                                    // are not passed to SettingBinding; removing either from the
                                    // layout still fails binding.
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131363177) != null) {
                                        id = 2131363178;
                                        TextView view5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363178);
                                        if (view5 != null) {
                                            id = 2131363195;
                                            TextView view6 = (TextView) ViewBindings.findChildViewById(rootView, 2131363195);
                                            if (view6 != null) {
                                                id = 2131363356;
                                                TextView view7 = (TextView) ViewBindings.findChildViewById(rootView, 2131363356);
                                                if (view7 != null) {
                                                    id = 2131363357;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131363357) != null) {
                                                        return new SettingBinding((RelativeLayout) rootView, button, layout, view1, layout1, view2, view3, view4, view5, view6, view7);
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void checkHasNewVersion() {
        // Same check as tryUpgradeApp, differing only in the callback mode (0 here, 1 there).
        // Play in-app updates are not served: the stand-in manager answers, and its info goes
        // through the same success handler as a real update-info task.
        UpdateManager updateManager = new UpdateManager();
        // A new UpdateManager is built for every check and handed to ActionHandler along with its
        // own update info, so nothing carries over between the start-up check and a user-triggered
        // one.
        new ActionHandler(11, new SettingUpdateCallback(this, 0), updateManager).invoke(updateManager.getUpdateInfo());
    }

    public final void clearCache() {
        // The work runs in ClearCacheSetting inside the lifecycle scope; if the activity is
        // destroyed mid-clear, the coroutine is cancelled with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheSetting(this));
    }

    private final ILiveService getILiveService() {
        // The first call creates the service through ModuleFactory.liveService; later calls return
        // that same instance.
        return (ILiveService) this.iLiveServiceLazy.getValue();
    }

    public final NoDimDialogFragment getLoadingDialog() {
        return (NoDimDialogFragment) this.loadingDialogLazy.getValue();
    }

    /**
     * The three navigation actions start their target activities with explicit intents and ignore
     * the clicked view.
     */
    private static final void openLanguageAction(SettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, LanguageActivity.class));
    }

    private static final void openAccountSecurityAction(SettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, AccountSecurityActivity.class));
    }

    private static final void openBlackListAction(SettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, BlackListActivity.class));
    }

    private static final void onUpgradeAction(SettingActivity activity, View view) {
        activity.tryUpgradeApp();
    }

    private static final void onLogoutAction(SettingActivity activity, View view) {
        activity.logout();
    }

    private final void refreshCacheSize() {
        // Same lifecycle-scoped launch as clearCache; the cache size label can be refreshed again
        // by calling this after a clear.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadCacheSetting(this));
    }

    private final void tryUpgradeApp() {
        // Mode 1 of the shared update callback, used when the user taps the upgrade item. The
        // loading dialog it dismisses is shown for the time of the check.
        getLoadingDialog().show(this, null);
        UpdateManager updateManager = new UpdateManager();
        new ActionHandler(11, new SettingUpdateCallback(this, 1), updateManager).invoke(updateManager.getUpdateInfo());
    }
}

/*
 * Gathers many unrelated SDK and app callbacks into one class. An integer kind, fixed at
 * construction, picks the branch that each multi-purpose method runs, and methods with a single
 * behavior ignore it. Firebase component wiring goes through create, apply and processRegistrar,
 * and device and installer probing goes through getVersion. The two Adjust listeners write
 * attribution and session results into DeviceInfoStore preferences and AppGlobal.
 * onPurchasesUpdated walks from BillingManager.listener down to the recharge view model to give UI
 * feedback, send an analytics event or report a failure, and onChecked sets AppContextProvider
 * flags or registers crash-report features. State shared across calls lives only in these static
 * holders; the instance itself holds just kind.
 */
package app.dispatch2;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.analytics.EventTracker;
import app.billing.BillingListener;
import app.billing.BillingManager;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import app.eldelin.PurchaseFailureReporter;
import app.eldelin.RechargeViewModel;
import com.google.android.datatransport.Transformer;
import app.features.FeatureManager;
import app.crashreport.ReportRegistry;
import app.features.Feature;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import app.events.FocusNavigator;
import app.events.NavigatorSetup;
import com.google.firebase.concurrent.UiExecutor;
import app.flow.EventBus;
import app.flow.GsonHolder;
import app.flow.ToastUtils;
import app.gift.CoinExchangeFragment;
import app.gift.FirstRechargeDialog;
import app.gift.RechargeCallback;
import app.gift.RechargeFragment;
import app.hooks.StatusCallback;
import com.google.firebase.sessions.SessionEvents;
import app.library.LibraryRegistry;
import app.library.LibraryVersion;
import app.library.VersionInfo;
import app.library.VersionSource;
import callback.PayCallback;
import app.platform.AppContextProvider;
import app.core.FeatureCallback;
import app.platform.ProcessChecker;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import app.guard.ComponentRegistry;
import app.scene.RechargePopupInfo;
import com.google.firebase.sessions.SessionEvent;
import app.store.DeviceInfoStore;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.toggles.Toggle;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.global.AppGlobal;
import com.cb.global.bean.AttributionInviteInfo;
import com.cb.httpworker.response.product.CoinProduct;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.SessionDatastore;
import com.google.firebase.sessions.SessionFirelogPublisher;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;
import com.google.firebase.sessions.settings.SessionsSettings;
import com.sysaro.person.page.SettingActivity;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import kotlin.Lazy;

import event.InviterInfoEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.collections.MapsKt;

/**
 * Shared implementation of many callbacks; {@code kind} selects what each callback does.
 */
public final class SdkDispatcher implements VersionSource, ComponentFactory, OnFailureListener, Toggle,
        Continuation, ActivityResultCallback, ComponentRegistrarProcessor, DefaultRefreshHeaderCreator, Transformer, DefaultRefreshFooterCreator,
        OnAttributionChangedListener, OnSessionTrackingSucceededListener, StatusCallback, Deferred.DeferredHandler,
        PurchasesUpdatedListener {
    /**
     * Set once in the constructor and never changed. getVersion, apply, then, onChecked and create
     * switch on it, and a value without its own case falls to that method's default branch, so
     * kind 16 in getVersion reads the installer name.
     */
    public final int kind;

    /**
     * Accepts any int with no range check, since every switch that reads kind has a default
     * branch.
     */
    public SdkDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public String getVersion(Context context) {
        int mode = kind;
        String value = "";
        // Kind 0 probes the device type and every other kind returns the installer package name;
        // value starts empty, so both branches can fall back to an empty string.
        switch (mode) {
            case 0:
                {
                    // Read once so the guards below can skip hasSystemFeature for automotive
                    // before API 23 and for embedded before API 26, the levels where those feature
                    // names appeared.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The checks run in order and the first match wins, so a device reporting both
                    // television and watch yields tv, and a phone matching none returns the empty
                    // string.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        value = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        value = "watch";
                    } else if (sdkInt >= 23
                            && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        value = "auto";
                    } else if (sdkInt >= 26
                            && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        value = "embedded";
                    }
                    return value;
                }
            default:
                {
                    // getInstallerPackageName returns null when no installer is recorded for this
                    // package.
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    // Spaces and slashes become underscores, so an installer name like a b/c comes
                    // back as a_b_c; a null name gives the empty string.
                    return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : value;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Kind 16 turns a Firebase Sessions event into bytes; every other kind treats the input as
        // a messaging client event extension, so an input of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 16:
                {
                    SessionEvent event = (SessionEvent) input;
                    // The sessions encoder yields a String, which is converted to UTF-8 bytes for
                    // the transport layer.
                    return SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(event).getBytes(Charset.forName("UTF-8"));
                }
            default:
                {
                    MessagingClientEventExtension state = (MessagingClientEventExtension) input;
                    // The in-memory stream grows as needed, and its contents are returned as a
                    // fresh byte array after encoding.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        ProtoEncoderDoNotUse.encode(state, stream);
                    } catch (IOException ignored) {}
                    return stream.toByteArray();
                }
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns each registrar's components as it declares them, so registration sees exactly
        // that list.
        return registrar.getComponents();
    }

    /**
     * Deferred handler that does nothing with the provider it receives, whatever the kind.
     */
    @Override
    public void handle(Provider value) {}

    @Override
    public boolean isEnabled() {
        // Reports the toggle as off for every kind.
        return false;
    }

    @Override
    public Object then(Task task) {
        int code;
        // Kind 17 yields 403 and every other kind -1. The task is never read, so its success or
        // failure does not change the value.
        switch (kind) {
            case 17:
                {
                    code = 403;
                    break;
                }
            default:
                {
                    code = -1;
                    break;
                }
        }
        // Boxed to Integer because Continuation.then returns an Object.
        return code;
    }

    @Override
    public void onChecked(boolean enabled) {
        // Kinds 26 and 27 register crash-report features or a navigator handler, while 28 and the
        // default set a static flag in AppContextProvider. Each one acts only when enabled is
        // true.
        switch (kind) {
            case 26:
                {
                    AppContextProvider provider = AppContextProvider.INSTANCE;
                    // Needs both the checked value and process support. The three features are
                    // then checked in turn, crash, error and ANR, each with its own
                    // FeatureCallback kind of 13, 14 or 15.
                    if (enabled && ProcessChecker.isSupported()) {
                        Feature crashType = Feature.CrashReport;
                        FeatureManager.checkFeature(new FeatureCallback(13), crashType);
                        Feature errorType = Feature.ErrorReport;
                        FeatureManager.checkFeature(new FeatureCallback(14), errorType);
                        Feature anrType = Feature.AnrReport;
                        FeatureManager.checkFeature(new FeatureCallback(15), anrType);
                    }
                    return;
                }
            case 27:
                {
                    AppContextProvider provider = AppContextProvider.INSTANCE;
                    // Skipped once NavigatorSetup appears in ComponentRegistry.crashingObjects.
                    // Each call that passes this check adds a new navigator instance to
                    // ReportRegistry.handlers.
                    if (enabled && !ComponentRegistry.crashingObjects.contains(NavigatorSetup.class)) {
                        try {
                            FocusNavigator navigator = new FocusNavigator() {};
                            ReportRegistry.handlers.add(navigator);
                            // Runs after the add, so the new handler is already in the list when
                            // the registry refreshes.
                            ReportRegistry.refresh();
                        } catch (Throwable e) {
                            // Any Throwable from creating, adding or refreshing is handed to
                            // ComponentRegistry under NavigatorSetup instead of propagating to the
                            // caller.
                            ComponentRegistry.handleThrowable(NavigatorSetup.class, e);
                        }
                    }
                    return;
                }
            case 28:
                // The monitoring flag is only set here and never cleared, so a later false leaves
                // an earlier true in place.
                if (enabled) {
                    AppContextProvider.monitoringEnabled = true;
                } else {
                    AppContextProvider provider = AppContextProvider.INSTANCE;
                }
                return;
            default:
                // Same rule for the logging flag: true sets it, and false leaves whatever value it
                // already had.
                if (enabled) {
                    AppContextProvider.loggingEnabled = true;
                } else {
                    AppContextProvider provider = AppContextProvider.INSTANCE;
                }
                return;
        }
    }

    /**
     * Forwards every result to SettingActivity, whatever the kind.
     */
    @Override
    public void onActivityResult(Object result) {
        // The result object must be ActivityResult, otherwise the cast throws.
        SettingActivity.onNoOpDialogResult((ActivityResult) result);
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // Stores the attribution network as the referrer, then, for invite attributions only,
        // parses inviter data from the click label.
        String network = attribution.network;
        // A null or empty network is stored as the empty string, so the referrer preference is
        // written on every attribution change.
        String referrer = network != null && network.length() != 0 ? attribution.network : "";
        // DeviceInfoStore comes from a Kotlin Lazy, which creates it on the first getValue and
        // returns the same instance after that.
        Lazy lazy = DeviceInfoStore.provider;
        ((DeviceInfoStore) DeviceInfoStore.provider.getValue()).prefs.putString("referrer", referrer);
        String webUrl = AppGlobal.webUrl;
        String attributionNetwork = attribution.network;
        String campaign = attribution.campaign;
        String clickLabel = attribution.clickLabel;
        // Invite handling needs all three fields to be non-empty, with network and campaign equal
        // to invite ignoring case. For example, network Invite with campaign INVITE matches, while
        // a null campaign skips parsing.
        if (attributionNetwork != null && attributionNetwork.length() != 0) {
            // Locale.ROOT keeps lowercasing independent of the device language, which matters for
            // letters such as the Turkish dotted I.
            Locale locale = Locale.ROOT;
            if (Intrinsics.areEqual(attributionNetwork.toLowerCase(locale), "invite") && campaign != null
                    && campaign.length() != 0
                    && Intrinsics.areEqual(campaign.toLowerCase(locale), "invite") && clickLabel != null
                    && clickLabel.length() != 0) {
                try {
                    // Reads the click label as JSON for AttributionInviteInfo. A malformed label
                    // throws, is caught below, and leaves AppGlobal.inviteInfo as it was.
                    AttributionInviteInfo info = (AttributionInviteInfo) GsonHolder.gson.fromJson(
                            clickLabel, AttributionInviteInfo.class);
                    // The event is posted only for a parsed value, but the global is assigned even
                    // when parsing yields null, replacing any earlier invite info with null.
                    if (info != null) {
                        EventBus.post(new InviterInfoEvent(info));
                    }
                    AppGlobal.inviteInfo = info;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Logs at error level under the FirebaseCrashlytics tag, with the exception's stack trace.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        // Play Billing code 1 (user canceled) gets cancel feedback and a cancel event. Code 0 (OK)
        // counts as success only with a non-empty purchase list, and every other code goes to
        // PurchaseFailureReporter.reportFailure.
        int responseCode = result.getResponseCode();
        // Default ui_type for the cancel event; page replaces it when the view model is in page
        // mode.
        String popup = "popup";
        if (responseCode == 1) {
            // Every link from BillingManager.listener down to the reporter may be null, and a null
            // link ends the cancel handling with no feedback and no event.
            BillingListener listener = BillingManager.listener;
            if (listener != null) {
                PurchaseFailureReporter reporter = listener.delegate.purchaseCallback;
                if (reporter != null) {
                    RechargeViewModel model = reporter.viewModel;
                    PayCallback payCallback = model.listener;
                    if (payCallback != null) {
                        RechargeCallback callback = (RechargeCallback) payCallback;
                        Object target = callback.target;
                        // The callback kind tells what its target is. 0 is a RechargeFragment,
                        // 1 a FirstRechargeDialog, 2 a CoinExchangeFragment, 3 the recharge page's
                        // RechargeFragment, and any other value a FragmentActivity. A fragment's activity and
                        // context are null when it is detached, so those calls are guarded. The
                        // activity branch has no such guard.
                        switch (callback.kind) {
                            case 2:
                                {
                                    Fragment fragment = (CoinExchangeFragment) target;
                                    FragmentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        ViewHelper.dismissFragmentDialog(activity);
                                    }
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        ToastUtils.showToastString(context, "User Cancel");
                                    }
                                    break;
                                }
                            case 0:
                                {
                                    Fragment fragment = (RechargeFragment) target;
                                    FragmentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        ViewHelper.dismissFragmentDialog(activity);
                                    }
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        ToastUtils.showToastString(context, "User Cancel");
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    FirstRechargeDialog dialog = (FirstRechargeDialog) target;
                                                                        ((CoinExchangeFragment) dialog.payViewModelLazy.getValue()).close();
                                    Context context = dialog.getContext();
                                    if (context != null) {
                                        ToastUtils.showToastString(context, "User Cancel");
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    Fragment fragment = (Fragment) target;
                                    FragmentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        ViewHelper.dismissFragmentDialog(activity);
                                    }
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        ToastUtils.showToastString(context, "User Cancel");
                                    }
                                    break;
                                }
                            default:
                                {
                                    FragmentActivity activity = (FragmentActivity) target;
                                    ViewHelper.dismissFragmentDialog(activity);
                                    ToastUtils.showToastString(activity, "User Cancel");
                                    break;
                                }
                        }
                    }
                    // The analytics event needs a popup source on the view model, but it does not
                    // need a PayCallback, so it can be sent without any UI feedback.
                    RechargePopupInfo popupInfo = model.source;
                    if (popupInfo != null) {
                        // Nine pairs. The success event sends ten, adding purchase_page_now, and
                        // puts time before sku instead of after it.
                        Pair[] params = new Pair[9];
                        params[0] = new Pair("source", popupInfo.source);
                        CoinProduct nameProduct = model.product;
                        String productName;
                        // A missing product and a null name both become the empty string; price
                        // and sku below are filled the same way.
                        if (nameProduct == null || (productName = nameProduct.getProductName()) == null) {
                            productName = "";
                        }
                        params[1] = new Pair("item_name", productName);
                        CoinProduct priceProduct = model.product;
                        String displayPrice;
                        if (priceProduct == null || (displayPrice = priceProduct.getDisplayPrice()) == null) {
                            displayPrice = "";
                        }
                        params[2] = new Pair("item_money_amount", displayPrice);
                        params[3] = new Pair("result", "cancel");
                        CoinProduct skuProduct = model.product;
                        String gpSku;
                        if (skuProduct == null || (gpSku = skuProduct.getGpSku()) == null) {
                            gpSku = "";
                        }
                        params[4] = new Pair("sku", gpSku);
                        // Milliseconds since the epoch, boxed as a Long so it fits the Pair.
                        Long time = System.currentTimeMillis();
                        params[5] = new Pair("time", time);
                        String url = model.url;
                        // url is passed as stored, without the empty-string default that the
                        // product fields get.
                        params[6] = new Pair("url", url);
                        // page when the view model is in page mode, otherwise popup.
                        String uiType = model.isPageUi ? "page" : popup;
                        params[7] = new Pair("ui_type", uiType);
                        Boolean firstPurchase = model.isFirstPurchase;
                        params[8] = new Pair("is_first_purchase", firstPurchase);
                        // Kotlin mapOf keeps the pair order. Cancel and success share the event
                        // name, and only the result pair tells them apart.
                        EventTracker.trackEventWithParams("pop_recharge_continue", MapsKt.mapOf(params));
                    }
                }
            }
        } else {
            // Filled either by the error-code branch or by the empty-purchase branch, then used by
            // the single reportFailure call at the end.
            int failureCode;
            String debugMessage;
            PurchaseFailureReporter reporter;
            // Any code other than 0 and 1, such as 7, is reported with that code and the library's
            // debug message.
            if (result.getResponseCode() != 0) {
                BillingListener listener = BillingManager.listener;
                if (listener == null) {
                    return;
                }
                failureCode = result.getResponseCode();
                debugMessage = result.getDebugMessage();
                reporter = listener.delegate.purchaseCallback;
                if (reporter == null) {
                    return;
                }
            } else {
                // With code 0 and a non-empty purchase list, the success is handled entirely
                // inside this block, which returns whether or not a listener or reporter exists. A
                // null or empty list falls through to report a failure.
                Collection collection = (Collection) list;
                if (collection != null && !collection.isEmpty()) {
                    BillingListener listener = BillingManager.listener;
                    if (listener != null) {
                        // Only the first purchase in the list is used for the order id.
                        Purchase purchase = (Purchase) CollectionsKt.first(list);
                        PurchaseFailureReporter successReporter = listener.delegate.purchaseCallback;
                        if (successReporter != null) {
                            purchase.getOriginalJson();
                            // A null order id is sent as the empty string in purchase_page_now.
                            String orderId = purchase.getOrderId();
                            if (orderId == null) {
                                orderId = "";
                            }
                            RechargeViewModel model = successReporter.viewModel;
                            PayCallback payCallback = model.listener;
                            if (payCallback != null) {
                                RechargeCallback callback = (RechargeCallback) payCallback;
                                Object target = callback.target;
                                switch (callback.kind) {
                                    case 2:
                                        {
                                            Fragment fragment = (CoinExchangeFragment) target;
                                            FragmentActivity activity = fragment.getActivity();
                                            if (activity != null) {
                                                ViewHelper.dismissFragmentDialog(activity);
                                            }
                                            Context context = fragment.getContext();
                                            if (context != null) {
                                                ToastUtils.showToastString(context, "Pay Success,Waiting for processing results");
                                            }
                                            break;
                                        }
                                    case 0:
                                        {
                                            Fragment fragment = (RechargeFragment) target;
                                            FragmentActivity activity = fragment.getActivity();
                                            if (activity != null) {
                                                ViewHelper.dismissFragmentDialog(activity);
                                            }
                                            Context context = fragment.getContext();
                                            if (context != null) {
                                                ToastUtils.showToastString(context, "Pay Success,Waiting for processing results");
                                            }
                                            break;
                                        }
                                    case 1:
                                        {
                                            FirstRechargeDialog dialog = (FirstRechargeDialog) target;
                                            // On success the panel is marked pending before it
                                            // closes. The panel, the nested recharge fragment (if
                                            // any) and the dialog itself are all closed. On cancel
                                            // only the panel is closed.
                                            CoinExchangeFragment panel = (CoinExchangeFragment) dialog.payViewModelLazy.getValue();
                                            panel.pending = true;
                                            panel.close();
                                            CoinExchangeFragment rechargeFragment = dialog.payViewModel;
                                            if (rechargeFragment != null) {
                                                rechargeFragment.close();
                                            }
                                            dialog.close();
                                            Context context = dialog.getContext();
                                            if (context != null) {
                                                ToastUtils.showToastString(context, "Pay Success,Waiting for processing results");
                                            }
                                            break;
                                        }
                                    case 3:
                                        {
                                            Fragment fragment = (Fragment) target;
                                            FragmentActivity activity = fragment.getActivity();
                                            if (activity != null) {
                                                ViewHelper.dismissFragmentDialog(activity);
                                            }
                                            Context context = fragment.getContext();
                                            if (context != null) {
                                                ToastUtils.showToastString(context, "Pay Success,Waiting for processing results");
                                            }
                                            break;
                                        }
                                    default:
                                        {
                                            FragmentActivity activity = (FragmentActivity) target;
                                            ViewHelper.dismissFragmentDialog(activity);
                                            ToastUtils.showToastString(activity, "Pay Success,Waiting for processing results");
                                            break;
                                        }
                                }
                            }
                            // As on cancel, the event needs a popup source; here result is success
                            // and the order id is included.
                            RechargePopupInfo popupInfo = model.source;
                            if (popupInfo != null) {
                                Pair[] params = new Pair[10];
                                params[0] = new Pair("source", popupInfo.source);
                                CoinProduct nameProduct = model.product;
                                String productName;
                                if (nameProduct == null || (productName = nameProduct.getProductName()) == null) {
                                    productName = "";
                                }
                                params[1] = new Pair("item_name", productName);
                                CoinProduct priceProduct = model.product;
                                String displayPrice;
                                if (priceProduct == null || (displayPrice = priceProduct.getDisplayPrice()) == null) {
                                    displayPrice = "";
                                }
                                params[2] = new Pair("item_money_amount", displayPrice);
                                params[3] = new Pair("result", "success");
                                Long time = System.currentTimeMillis();
                                params[4] = new Pair("time", time);
                                CoinProduct skuProduct = model.product;
                                String gpSku;
                                if (skuProduct == null || (gpSku = skuProduct.getGpSku()) == null) {
                                    gpSku = "";
                                }
                                params[5] = new Pair("sku", gpSku);
                                params[6] = new Pair("purchase_page_now", orderId);
                                String url = model.url;
                                params[7] = new Pair("url", url);
                                String uiType = model.isPageUi ? "page" : "popup";
                                params[8] = new Pair("ui_type", uiType);
                                Boolean firstPurchase = model.isFirstPurchase;
                                params[9] = new Pair("is_first_purchase", firstPurchase);
                                EventTracker.trackEventWithParams("pop_recharge_continue", MapsKt.mapOf(params));
                            }
                            // Returns so the success path never reaches reportFailure.
                            return;
                        }
                    }
                    // A non-empty list with no listener or no reporter ends here, with no feedback
                    // and no failure report.
                    return;
                }
                // Code 0 with no purchases is reported as a failure with code 0 and a fixed
                // message instead of the library's debug message.
                BillingListener listener = BillingManager.listener;
                if (listener == null) {
                    return;
                }
                failureCode = result.getResponseCode();
                reporter = listener.delegate.purchaseCallback;
                if (reporter == null) {
                    return;
                }
                debugMessage = "Purchase is Null";
            }
            // Reached from the error-code branch or the empty-list branch, and both have already
            // checked the listener and reporter for null.
            reporter.reportFailure(failureCode, debugMessage);
        }
    }

    @Override
    public void onSessionTrackingSucceeded(AdjustSessionSuccess success) {
        // Saves the Adjust device id under adjust_id each time session tracking succeeds,
        // overwriting any earlier value.
        Lazy lazy = DeviceInfoStore.provider;
        DeviceInfoStore store = (DeviceInfoStore) DeviceInfoStore.provider.getValue();
        String adid = success.adid;
        store.prefs.putString("adjust_id", adid);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kinds 0 to 14 each look up or build one Firebase component; any other kind, including
        // negative ones, returns the SessionGenerator.
        switch (kind) {
            case 0:
                // Kinds 0 to 2 fetch the ScheduledExecutorService registered under the Background,
                // Blocking or Lightweight qualifier.
                return container.get(Qualified.qualified(Background.class, ScheduledExecutorService.class));
            case 1:
                return container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
            case 2:
                return container.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
            // Kind 3 always returns the shared main-thread executor.
            case 3:
                {
                    return UiExecutor.INSTANCE;
                }
            case 4:
                // initialize must run before getInstance, which fails on a runtime that has not
                // been initialized. Kind 4 targets the default CCT destination.
                TransportRuntime.initialize(container.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
            case 5:
                TransportRuntime.initialize(container.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            // Kinds 5 and 6 both build a transport factory for the legacy CCT destination.
            case 6:
                TransportRuntime.initialize(container.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            case 7:
                // Returns the FirebaseInstallations instance tied to the container's FirebaseApp.
                return FirebaseInstallations.getInstance(container.get(FirebaseApp.class));
            case 8:
                return container.get(FirebaseMessaging.class);
            case 9:
                {
                    // Collects every LibraryVersion registered in the container into the set
                    // handed to VersionInfo.
                    Set versions = container.setOf(LibraryVersion.class);
                    LibraryRegistry libraryRegistry = LibraryRegistry.instance;
                    // Double-checked creation: the first read skips the lock once the registry
                    // exists, and the second read under the class lock stops two threads from each
                    // creating one.
                    if (libraryRegistry == null) {
                        synchronized (LibraryRegistry.class) {
                            libraryRegistry = LibraryRegistry.instance;
                            if (libraryRegistry == null) {
                                libraryRegistry = new LibraryRegistry(0);
                                LibraryRegistry.instance = libraryRegistry;
                            }
                        }
                    }
                    // Builds a new VersionInfo on each call, and every VersionInfo shares the one
                    // registry.
                    return new VersionInfo(versions, libraryRegistry);
                }
            case 10:
                // Kinds 10 to 14 just fetch a Firebase Sessions dependency from the container, and
                // the default does the same for SessionGenerator.
                return container.get(SessionLifecycleServiceBinder.class);
            case 11:
                return container.get(SessionDatastore.class);
            case 12:
                return container.get(SessionsSettings.class);
            case 13:
                return container.get(SessionFirelogPublisher.class);
            case 14:
                return container.get(FirebaseSessions.class);
            default:
                return container.get(SessionGenerator.class);
        }
    }

    /** Kind 22: the header every refresh layout gets unless its layout names one. */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The layout argument is not read, so the header depends only on the context.
        return new ClassicsHeader(context);
    }

    /** Kind 23: the footer every refresh layout gets unless its layout names one. */
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // As with the header, only the context is used, and the layout argument is ignored.
        return new ClassicsFooter(context);
    }
}

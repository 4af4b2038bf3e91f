/*
 * Dispatches single-argument callbacks for several live, feed, login and account screens from one
 * class. Each instance pairs a target object with an integer kind, and invoke switches on that
 * kind to cast the argument and either handle it inline or forward it to onClick, onStateChanged
 * or onGiftAnimation, which switch on the same kind again. The kind therefore fixes the runtime
 * types expected of both target and argument, and a mismatch throws ClassCastException at the
 * cast. Almost every branch returns Unit; kind 7 returns a Boolean and kind 16 an Int, so the same
 * class also serves as a predicate and as a comparison.
 */
package app.home.feed;

import com.alibaba.android.arouter.launcher.ARouter;
import app.moments.RecommendListRefresh;

import app.live.databinding.LiveRoomItemBinding;
import app.live.databinding.LiveRoomSwipeBinding;
import app.live.databinding.LiveRoomBinding2;
import app.binding.ListPageBinding;
import app.live.databinding.ChatListBinding;

import app.beauty.LiveRoomListFragment;
import app.beauty.LiveListFragment;
import app.beauty.ShareLiveCoroutine;
import app.beauty.ShareUidCoroutine;
import app.beauty.LiveTabsFragment;
import app.beauty.ProfileCardFragment;
import app.beauty.VideoChatSettingsFragment;
import app.beauty.ToolMenu;
import app.beauty.ConfirmDialogFragment;

import app.live.pk.PlayerFragment;
import app.live.pk.SeatLiveFragment;
import app.live.pk.ViolationPopupFragment;
import app.live.pk.PkTipDialogFragment;
import app.live.pk.PkListFragment;
import app.live.pk.InvitePkFragment;

import live.room.ui.LivePanelPresenter;
import live.room.ui.RoomLifecycleObserver;
import live.room.ui.RoomStartController;
import live.room.ui.GiftPlayItem;
import live.room.ui.TaskProgressPresenter;
import live.room.ui.ViewHelper;
import live.room.ui.EffectQueueController;
import live.room.callback.StatusCallback;
import live.room.status.StatusResult;
import app.gift.GiftItemWrapper;

import app.flow.ToastUtils;
import app.analytics.EventTracker;
import app.messaging.EventSink;
import app.model2.Conversation;
import app.model2.MessageStatus;
import app.live.LiveRoomFragment;
import app.live.ChatListFragment;
import app.live.room2.LiveRoomFragment2;
import app.live.room2.StateSwitchMap;
import app.scene.EntranceSource;
import app.scene.SeatState;
import app.dynamic.MomentViewModel;
import app.dynamic.result.LatestBaseResult;
import app.dynamic.result.LatestResult;
import app.dynamic.result.LatestListResult;
import app.grid.BaseListAdapter;
import app.grid.BaseBindingAdapter;
import binding.LatestFeedBinding;
import live.FloatWindowManager;
import live.FeedWrapper;
import app.launcher.FloatWindowLauncher;
import dialog.DialogHelper;
import live.LiveEnter;
import app.login.ChangePasswordDialog;
import app.login.page.LoginPageController;
import app.login.page.PhoneLoginPresenter;
import app.login.page.SmsState;
import app.login.page.SendState;
import app.login.page.CountDownCoroutine;
import app.login.page.EmailCountDownCoroutine;
import login.AuthResult;
import login.AuthSuccess;
import login.LoginSuccess;
import login.AuthFailure;
import login.SmsEventSent;
import login.SmsCodeSent;
import login.SmsCodeResult;
import app.areapicker.AreaCodeFragment;
import app.room.SettingsViewModel;
import app.events2.AppHolder;
import base.BaseFragment;
import locator.ServiceLocator;
import storage.KeyValueStore;
import app.store.UserExtraInfoStore;
import session.UserSession;
import app.store.UserInfoStore;
import binding.CardTabBinding;
import bindings.DatePickerBinding;

import room.result.CancelKickOutResult;
import room.result.CancelMuteResult;
import room.result.ListResult;
import room.result.RemoveAdminResult;
import room.result.ModerationEvent;
import room.result.RoomListResult;
import room.result.RoomPageResult;

import com.app.global.NormalLayoutState;
import com.app.global.LayoutState;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.app.global.OtherIntentEvent;
import com.app.global.LoadingState;
import com.app.global.EmptyState;
import com.app.global.NetErrorLayoutState;
import com.app.global.OtherLayoutState;
import com.cb.global.message.ShareLiveMessage;
import com.cb.global.notify.model.GiftInfo;
import com.cb.global.view.CBEditText;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.config.AreaCode;
import com.cb.httpworker.response.room.CreateRoomResult;
import com.cb.httpworker.response.room.RoomInfo;
import com.cb.httpworker.response.room.RoomUser;
import com.cb.httpworker.response.user.BanModel;
import com.cb.im.sdk.base.IMObserverService;
import com.cb.im.sdk.base.MessageService;
import com.sysaro.live.message.model.RoomUserUpdateNotify;
import com.sysaro.live.model.GiftAnimItemModel;
import com.sysaro.live.view.LiveRoomInterceptTouchView;
import com.sysaro.home.adapter.LiveFeedAdapter;
import com.sysaro.login.DeleteAccountActivity;
import com.sysaro.login.DeleteAccountSuccessActivity;
import com.sysaro.login.LoginProcessActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single-argument callback shared by several screens; {@code kind} selects which handler runs on {@code target}.
 */
public final class ViewActionHandler extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke and in the three helper methods, and must agree with the type
     * of target. For example, kind 27 expects a LoginProcessActivity and kind 13 a
     * SeatLiveFragment. Every value from 0 to 28 has its own case in invoke, and any other value
     * falls through to onClick's default, which treats target as an AreaCodeFragment.
     */
    public final int kind;

    /**
     * The screen, binding, model or controller the handler acts on, cast anew in each branch.
     * Because it is held for the handler's lifetime, the target stays reachable for as long as the
     * handler itself is referenced.
     */
    public final Object target;

    /**
     * super(1) declares an arity of one to the Kotlin Lambda base. Note the argument order: target
     * comes first and kind second.
     */
    public ViewActionHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Entry point for every kind. The result is Unit except for kinds 7 and 16, so callers of
     * those kinds must use the returned value.
     */
    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            // Kinds 0, 5, 8 and 9 forward layout states. Kind 9 has no case of its own in
            // onStateChanged and lands in its default, the chat list branch.
            case 0:
                onStateChanged((LayoutState) p1);
                return Unit.INSTANCE;
            // Kinds 3, 4, 6, 11 to 15, 17, 18, 22, 23, 25, 26 and 28, plus any unlisted kind,
            // forward a click to onClick. The clicked View itself is never read there.
            case 3:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 4:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 5:
                onStateChanged((LayoutState) p1);
                return Unit.INSTANCE;
            case 6:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 7:
                {
                    User user = (User) p1;
                    // Kind 7 acts as a predicate comparing user ids. For example, a target with
                    // uid 42 and an argument with uid 42 gives true, while an argument with uid 7
                    // gives false.
                    return ((User) this.target).getUid() == user.getUid();
                }
            case 8:
                onStateChanged((LayoutState) p1);
                return Unit.INSTANCE;
            case 9:
                onStateChanged((LayoutState) p1);
                return Unit.INSTANCE;
            case 11:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 12:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 13:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 14:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 15:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 16:
                {
                    RoomUser it = (RoomUser) p1;
                    // Kind 16 negates the comparison of the argument's score with the target's,
                    // which reverses the usual order. For example, an argument score of 90 against
                    // a target score of 50 compares as 1 and returns -1, so higher scores come
                    // first.
                    return -Intrinsics.compare(it.getScore(), ((RoomUser) this.target).getScore());
                }
            case 17:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 18:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 20 pass gift animation models on, to the queue branch and the
                // default branch respectively.
                onGiftAnimation((GiftAnimItemModel) p1);
                return Unit.INSTANCE;
            case 20:
                onGiftAnimation((GiftAnimItemModel) p1);
                return Unit.INSTANCE;
            case 22:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 23:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 24:
                {
                    SeatState state = (SeatState) p1;
                    // The generated enum switch table maps the seat state to a small integer. A
                    // null state becomes -1, which matches neither test below, so the swipe view's
                    // touch setting is left as it was.
                    int i = state == null ? -1 : StateSwitchMap.$EnumSwitchMapping$0[state.ordinal()];
                    if (i != 1) {
                        // A mapped value of 1 enables touch on the swipe view, and values 2 or 3
                        // disable it. Any other value changes nothing.
                        if (i == 2 || i == 3) ((LiveRoomSwipeBinding) ((LiveRoomFragment2) this.target).getBinding()).swipeView.setEnableTouch(false);
                    } else {
                        ((LiveRoomSwipeBinding) ((LiveRoomFragment2) this.target).getBinding()).swipeView.setEnableTouch(true);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 26:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 28:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 1:
            case 21:
                {
                    EventSink listener = (EventSink) p1;
                    // Kinds 1 and 21 share this block and switch on kind a second time to tell
                    // themselves apart.
                    switch (this.kind) {
                        case 1:
                            if (!((RoomUserUpdateNotify) this.target).isLeft()) listener.getClass();
                            break;
                        default:
                            // Kind 21 reports the target room's private price to the listener as
                            // text. For example, a price of 30 is sent as "30".
                            listener.onMessage(String.valueOf(((RoomInfo) this.target).getPrivateRoomPrice()));
                            break;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StatusCallback it = (StatusCallback) p1;
                    // Kind 2 always reports FAILURE. Its message is "error:" followed by the
                    // CreateRoomResult's string form, so a null target yields "error:null".
                    String message = "error:" + (CreateRoomResult) this.target;
                    it.onStatusChanged(StatusResult.FAILURE, message);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ApiResponse response = (ApiResponse) p1;
                    PkListFragment pkListFragment = (PkListFragment) this.target;
                    // The loading dialog is dismissed before the response is checked, so it closes
                    // on both success and failure.
                    ViewHelper.dismissFragmentDialog(pkListFragment.requireActivity());
                    if (response.isSuccess()) {
                        Fragment parentFragment = pkListFragment.getParentFragment();
                        // On success, the hosting dialog is closed only when the parent fragment
                        // is a DialogFragment. Using dismissAllowingStateLoss lets this run even
                        // after the fragment's state has been saved.
                        if (parentFragment instanceof DialogFragment) ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                        ToastUtils.showToastCharSequence(pkListFragment.requireContext(), ViewHelper.resolveI18nString("operation_successful", "operation_successful"));
                    } else {
                        String errMsgKey = response.getErrMsgKey();
                        // With no error key, the toast is given null text.
                        ToastUtils.showToastCharSequence(pkListFragment.requireContext(), errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Kind 27 handles login outcomes by checking the AuthResult subtype. Every
                    // branch casts target to LoginProcessActivity, and a result of any other
                    // subtype does nothing.
                    AuthResult result = (AuthResult) p1;
                    if (result instanceof AuthSuccess) {
                        AuthSuccess success = (AuthSuccess) result;
                        // The token is stored before the countdowns are cancelled and the flow
                        // moves on, so the next step already finds it in the session.
                        UserSession.getInstance().personalInfo.put("token", success.token);
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        ViewHelper.dismissFragmentDialog(activity);
                        Object processImpl = activity.processImpl;
                        // Only one of these two checks can match the current process
                        // implementation. Whichever countdown task is running is removed so it
                        // stops updating a page that is being left.
                        if (processImpl instanceof LoginPageController) ((LoginPageController) processImpl).countDownTask.remove();
                        if (processImpl instanceof PhoneLoginPresenter) ((PhoneLoginPresenter) processImpl).countDownTask.remove();
                        UserSession.getInstance().loginInfo.put("last_login", success.method);
                        // AuthSuccess continues a multi-step flow through the returned step
                        // instead of finishing the activity as LoginSuccess does.
                        activity.handleProcessType(success.step);
                    } else if (result instanceof LoginSuccess) {
                        LoginSuccess success = (LoginSuccess) result;
                        UserSession.getInstance().personalInfo.put("token", success.token);
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        ViewHelper.dismissFragmentDialog(activity);
                        DialogHelper.show(null, true, null, 5);
                        KeyValueStore loginInfo = UserSession.getInstance().loginInfo;
                        String method = success.method;
                        loginInfo.put("last_login", method);
                        // A registration emits three events and a plain login emits two.
                        // stay_duration is the time since enterTime in whole seconds, with long
                        // division truncating the remainder. For example, an enterTime of 10000 ms
                        // and a current time of 75500 ms give 65.
                        if (success.isRegister) {
                            EventTracker.trackEventWithParams("app_register", Collections.singletonMap("method", method));
                            EventTracker.trackEventWithParams("sign_in", MapsKt.mapOf(new Pair("register_result", "success"), new Pair("method", method)));
                            EventTracker.trackEventWithParams("set_profile_completed", Collections.singletonMap("stay_duration", (System.currentTimeMillis() - activity.enterTime) / 1000));
                        } else {
                            EventTracker.trackEventWithParams("app_login", Collections.singletonMap("method", method));
                            EventTracker.trackEventWithParams("login_result", MapsKt.mapOf(new Pair("result", "success"), new Pair("reason", ""), new Pair("method", method)));
                        }
                        // The activity finishes only after the token, the last login method and
                        // the analytics events have been recorded.
                        activity.finish();
                    } else if (result instanceof AuthFailure) {
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        ViewHelper.dismissFragmentDialog(activity);
                        AuthFailure failure = (AuthFailure) result;
                        String method = failure.method;
                        boolean isRegister = failure.isRegister;
                        ApiResponse resp = failure.response;
                        // The failure event depends on whether this was a registration. Only the
                        // login variant carries the server's error message as its reason.
                        if (isRegister) {
                            EventTracker.trackEventWithParams("sign_in", MapsKt.mapOf(new Pair("register_result", "fail"), new Pair("method", method)));
                        } else {
                            EventTracker.trackEventWithParams("login_result", MapsKt.mapOf(new Pair("result", "fail"), new Pair("reason", resp.getErrMsg()), new Pair("method", method)));
                        }
                        // This one error code shows a fixed bilingual warning text and skips all
                        // the ban and message handling below.
                        if (resp.getErrCode() == 2400001) {
                            ToastUtils.showToastString(activity, "警告！本产品不向中国大陆及港澳台以及中国人提供任何服务，请退出！\nWarning! This product does not provide any services to Chinese Mainland, Hong Kong, Macao, Taiwan, or countrymen. Please exit!");
                        } else {
                            String message;
                            // A ban response whose data is not a BanModel returns early with no
                            // toast at all. The failure event has already been tracked by then.
                            if (resp.isBan()) {
                                Object data = resp.getData();
                                if (!(data instanceof BanModel)) {
                                    return Unit.INSTANCE;
                                }
                                BanModel ban = (BanModel) data;
                                long reduceEndTime = ban.getEnd_time();
                                String errMsgKey = resp.getErrMsgKey();
                                if (errMsgKey != null) {
                                    String template = ViewHelper.resolveI18nString(errMsgKey, errMsgKey);
                                    Object[] args = new Object[2];
                                    String until;
                                    // An end time of zero or less counts as permanent and uses the
                                    // localized "permanent" label. Any other value is taken as
                                    // epoch milliseconds, as Date requires, and formatted as
                                    // year-month-day hour:minute in the device's default locale.
                                    if (reduceEndTime <= 0L) until = ViewHelper.resolveI18nString("permanent", "permanent");
                                    else until = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(reduceEndTime));
                                    args[0] = until;
                                    String reasonKey = ban.getReasonKey();
                                    args[1] = reasonKey != null ? ViewHelper.resolveI18nString(reasonKey, reasonKey) : null;
                                    // The localized template is filled with %-style arguments: the
                                    // end time first and the localized reason second. A ban with
                                    // no error key leaves the message null.
                                    message = String.format(template, Arrays.copyOf(args, 2));
                                } else {
                                    message = null;
                                }
                            } else {
                                String errMsgKey = resp.getErrMsgKey();
                                // Unlike the other lookups here, this one passes the server's
                                // errMsg as the second argument rather than repeating the key.
                                if (errMsgKey != null) message = ViewHelper.resolveI18nString(errMsgKey, resp.getErrMsg());
                                else message = null;
                            }
                            // The message may be null when no error key was sent.
                            ToastUtils.showToastString(activity, message);
                        }
                    } else if (result instanceof SmsEventSent) {
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        // Area codes are applied only while the phone-login presenter is the
                        // active process.
                        if (activity.processImpl != null && activity.processImpl instanceof PhoneLoginPresenter) {
                            PhoneLoginPresenter presenter = (PhoneLoginPresenter) activity.processImpl;
                            List areaCodes = ((SmsEventSent) result).areaCodes;
                            presenter.areaCodeList = areaCodes;
                            // The list is stored on the presenter first. An empty list makes first
                            // null, so nothing else is updated, not even the picker.
                            AreaCode first = (AreaCode) CollectionsKt.firstOrNull(areaCodes);
                            if (first != null) {
                                // The empty default means no area code has been saved yet.
                                String savedCode = UserSession.getInstance().loginInfo.getString("area_code", "");
                                if (savedCode.length() != 0) {
                                    // Restore the saved area code; none is selected if it is no longer listed
                                    AreaCode selected = null;
                                    Iterator iterator = ((Iterable) areaCodes).iterator();
                                    while (iterator.hasNext()) {
                                        AreaCode candidate = (AreaCode) iterator.next();
                                        if (Intrinsics.areEqual(candidate.getAreaCode(), savedCode)) {
                                            selected = candidate;
                                            break;
                                        }
                                    }
                                    presenter.selectedAreaCode = selected;
                                } else {
                                    // With nothing saved, the first entry is selected, shown as
                                    // "+" plus its code (for example "44" becomes "+44") and
                                    // saved. The next load then takes the restore path above.
                                    String areaCode = first.getAreaCode();
                                    if (areaCode != null) {
                                        presenter.binding.labelText.setText("+".concat(areaCode));
                                        UserSession.getInstance().loginInfo.put("area_code", areaCode);
                                    }
                                    presenter.selectedAreaCode = first;
                                }
                                // The Next button is refreshed once after the selection changes
                                // and again after the picker receives the same list object.
                                presenter.updateNextButton();
                                presenter.setSmsState(presenter.smsState);
                                presenter.areaCodePicker.areaCodes = areaCodes;
                                presenter.updateNextButton();
                            }
                        }
                    } else if (result instanceof SmsCodeSent) {
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        // Only the phone-login presenter owns an SMS countdown. With any other
                        // process active, the result is ignored.
                        if (activity.processImpl == null || !(activity.processImpl instanceof PhoneLoginPresenter)) {
                            return Unit.INSTANCE;
                        }
                        PhoneLoginPresenter impl = (PhoneLoginPresenter) activity.processImpl;
                        SmsCodeSent sent = (SmsCodeSent) result;
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                        // A failed send returns the presenter to CAN_SEND. A successful one
                        // switches to COUNT_DOWN and starts the countdown in the activity's
                        // lifecycle scope, so it is cancelled when the activity is destroyed.
                        boolean success = sent.success;
                        if (!success) {
                            impl.setSmsState(SmsState.CAN_SEND);
                        } else {
                            impl.setSmsState(SmsState.COUNT_DOWN);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountDownCoroutine(sent.countDown, impl, null));
                        }
                        // Only a failed send goes on to show its error key, and a null key gives a
                        // toast with null text.
                        if (success) {
                            return Unit.INSTANCE;
                        }
                        String errKey = sent.errMsgKey;
                        ToastUtils.showToastCharSequence(activity, errKey == null ? null : ViewHelper.resolveI18nString(errKey, errKey));
                    } else if (result instanceof SmsCodeResult) {
                        LoginProcessActivity activity = (LoginProcessActivity) this.target;
                        // Mirrors the SMS branch above for the LoginPageController process, using
                        // SendState and an email countdown coroutine instead.
                        if (activity.processImpl == null || !(activity.processImpl instanceof LoginPageController)) {
                            return Unit.INSTANCE;
                        }
                        LoginPageController impl2 = (LoginPageController) activity.processImpl;
                        SmsCodeResult codeResult = (SmsCodeResult) result;
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                        boolean success = codeResult.success;
                        if (!success) {
                            impl2.setState(SendState.CAN_SEND);
                        } else {
                            impl2.setState(SendState.COUNT_DOWN);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailCountDownCoroutine(codeResult.countDown, impl2, null));
                        }
                        // As above, a success returns here and only a failure shows the error key.
                        if (success) {
                            return Unit.INSTANCE;
                        }
                        String errKey = codeResult.errMsgKey;
                        ToastUtils.showToastCharSequence(activity, errKey == null ? null : ViewHelper.resolveI18nString(errKey, errKey));
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any kind without its own case, such as values above 28, ends up in onClick's
                // default and dismisses an AreaCodeFragment target.
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reached only through invoke, and switches on kind again, so each case must match a kind that
     * invoke routes here. The View argument is not used.
     */
    public final void onClick(View it) {
        switch (this.kind) {
            case 3:
                {
                    Function0 function0;
                    function0 = ((ConfirmDialogFragment) this.target).onConfirm;
                    // When no confirm callback is set, the click does nothing here.
                    if (function0 != null) function0.invoke();
                    break;
                }
            case 4:
                {
                    ToolMenu menu = (ToolMenu) this.target;
                    // The menu passes itself to its own click callback, so one callback can serve
                    // several menu items.
                    menu.click.invoke(menu);
                    break;
                }
            case 6:
                {
                    LiveTabsFragment tabsFragment = (LiveTabsFragment) this.target;
                    // When the follow hint applies, all followed uids are sent in one coroutine as
                    // a single comma-joined string. For example, [1, 2, 3] becomes "1,2,3". A
                    // limit of -1 means the list is never truncated, and the coroutine is skipped
                    // if the fragment has no activity.
                    if ((Boolean) tabsFragment.shouldShowFollowHint.getValue()) {
                        List list = tabsFragment.followedUids;
                        if (list != null) {
                            String uids = CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null);
                            FragmentActivity activity = tabsFragment.getActivity();
                            if (activity != null)
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareUidCoroutine(tabsFragment, uids, activity, null));
                        }
                    } else {
                        {
                            List list = tabsFragment.followedUids;
                            if (list != null) {
                                // Otherwise a live-card message is sent separately to each
                                // followed uid, which assumes every element is a Number.
                                for (Object uid : (Iterable) list) {
                                    String uidStr = String.valueOf(((Number) uid).longValue());
                                    // The card's fields are taken from the view model as follows:
                                    // cover from url, name from imagePath, describe from
                                    // description, and anchor id from hint.
                                    String title = ((SettingsViewModel) tabsFragment.viewModel.getValue()).url;
                                    String content = ((SettingsViewModel) tabsFragment.viewModel.getValue()).imagePath;
                                    String dateStr = ((SettingsViewModel) tabsFragment.viewModel.getValue()).description;
                                    String liveIdStr = tabsFragment.liveId;
                                    String anchorUid = ((SettingsViewModel) tabsFragment.viewModel.getValue()).hint;
                                    // A card is sent only when both the live id and the anchor id
                                    // are non-empty. Otherwise that uid is skipped and the loop
                                    // carries on.
                                    if (liveIdStr != null && liveIdStr.length() != 0 && anchorUid != null && anchorUid.length() != 0) {
                                        ShareLiveMessage shareLiveMessage = new ShareLiveMessage();
                                        // Missing text fields are sent as empty strings rather
                                        // than null.
                                        if (title == null) title = "";
                                        shareLiveMessage.setCover(title);
                                        if (content == null) content = "";
                                        shareLiveMessage.setName(content);
                                        if (dateStr == null) dateStr = "";
                                        shareLiveMessage.setDescribe(dateStr);
                                        shareLiveMessage.setPrivate(false);
                                        shareLiveMessage.setLiveId(liveIdStr);
                                        shareLiveMessage.setAnchorId(anchorUid);
                                        MessageService messageService = (MessageService) ServiceLocator.get(MessageService.class);
                                        // The message is addressed to this uid as a private
                                        // conversation, created in the SENDING status.
                                        messageService.sendMessage(messageService.generateMessage(uidStr, MessageStatus.SENDING, Conversation.PRIVATE, shareLiveMessage), null);
                                        Pair messageType = new Pair("message_type", "live_card");
                                        String currentUid = UserSession.getInstance().getUserIdString();
                                        // One chat event is tracked per recipient, recording both
                                        // the sender's uid and the recipient's uid.
                                        EventTracker.trackEventWithParams("chat", MapsKt.mapOf(messageType, new Pair("uid", currentUid), new Pair("touid", uidStr)));
                                    }
                                }
                            }
                        }
                        {
                            // The live share runs once after the loop, with any non-null live id,
                            // including an empty one.
                            String liveId = tabsFragment.liveId;
                            if (liveId != null) {
                                FragmentActivity activity2 = tabsFragment.getActivity();
                                if (activity2 != null)
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareLiveCoroutine(tabsFragment, liveId, null));
                            }
                        }
                    }
                    // Both branches show the toast and dismiss the dialog right away. This does
                    // not wait for the coroutines started above to finish.
                    ToastUtils.showToastResId(2131952283, tabsFragment.requireContext());
                    tabsFragment.dismissDialog();
                    break;
                }
            case 11:
                ((InvitePkFragment) this.target).dismissDialog();
                break;
            case 12:
                {
                    ProfileCardFragment fragment = new ProfileCardFragment();
                    PlayerFragment playerFragment = (PlayerFragment) this.target;
                    Context context = playerFragment.requireContext();
                    // Opens a profile card for the player's user id. The id is read as a string
                    // and parsed with parseLongSafe, and the current live id and role come from
                    // AppHolder.
                    fragment.showCard(context, AppHolder.getInstance().liveId, ViewHelper.parseLongSafe((String) playerFragment.userIdLazy.getValue()), AppHolder.getInstance().getRole(), false);
                    break;
                }
            case 13:
                {
                    SeatLiveFragment seatFragment = (SeatLiveFragment) this.target;
                    int seatId = seatFragment.getSeatId();
                    int index = seatFragment.getSeatIndex();
                    VideoChatSettingsFragment fragment2 = new VideoChatSettingsFragment();
                    Bundle bundle = new Bundle();
                    // The seat's id and index are passed to the settings dialog under the keys
                    // seatId and seatIndex.
                    bundle.putInt("seatId", seatId);
                    bundle.putInt("seatIndex", index);
                    fragment2.setArguments(bundle);
                    // The dialog is shown on the seat fragment's child manager, which ties its
                    // lifetime to that fragment.
                    fragment2.showDialog(seatFragment.getChildFragmentManager(), (Bundle) null);
                    break;
                }
            case 14:
                ((ViolationPopupFragment) this.target).dismissDialog();
                break;
            case 15:
                ((PkTipDialogFragment) this.target).dismissDialog();
                break;
            case 17:
                // Hides the item's root view.
                ViewHelper.hide((LiveRoomInterceptTouchView) ((LiveRoomItemBinding) this.target).root);
                break;
            case 18:
                {
                    LivePanelPresenter controller = (RoomStartController) this.target;
                    // Opens the room list dialog and tracks the entrance event. Room parameters
                    // are merged into an empty map, so the event carries only those parameters.
                    new LiveRoomListFragment().showDialog(controller.fragment.getChildFragmentManager(), (Bundle) null);
                    EventTracker.trackEventWithParams("game_list_entrance", AppHolder.getInstance().withRoomParams(MapsKt.emptyMap()));
                    break;
                }
            case 22:
                {
                    ARouter.getInstance();
                    // The route result is used only if it is a BaseFragment. Otherwise nothing
                    // is shown and presenter.dialogFragment keeps its old value.
                    Fragment fragment3 = (Fragment) ARouter.getInstance().build("/person/FLOAT_REWARD_CENTER").navigation();
                    TaskProgressPresenter presenter = (TaskProgressPresenter) this.target;
                    if (fragment3 instanceof BaseFragment) {
                        presenter.dialogFragment = (DialogFragment) fragment3;
                        FragmentManager fm = presenter.fragment.getChildFragmentManager();
                        String userId = AppHolder.getInstance().hostId;
                        Boolean click = AppHolder.getInstance().isLive();
                        // Tab 1 is requested only when currentIndex is 2. Every other index, for
                        // example 0, requests tab 0.
                        int tab = presenter.currentIndex != 2 ? 0 : 1;
                        ((BaseFragment) fragment3).showDialog(fm, BundleKt.bundleOf(new Pair("userId", userId), new Pair("click", click), new Pair("index", tab)));
                    }
                    break;
                }
            case 23:
                {
                    FeedWrapper f = ((FloatWindowManager) this.target).feedWrapper;
                    FloatWindowLauncher launcher = FloatWindowLauncher.INSTANCE;
                    // When feed data is kept, the room is reopened with the anchor, the live id
                    // and the surrounding feed list.
                    if (f != null) FloatWindowLauncher.openLiveRoom(launcher, f.feed.getAnchorId(), f.feed.getLiveId(), f.feeds, EntranceSource.FLOAT_WINDOW, 0, null, 0, 112);
                    else {
                        String userId = AppHolder.getInstance().hostId;
                        String liveId = AppHolder.getInstance().liveId;
                        // Without feed data, the room is entered only if both the host id and the
                        // live id are non-empty. Otherwise the tap does nothing.
                        if (userId != null && userId.length() != 0 && liveId != null && liveId.length() != 0) {
                            LiveEnter.enterLive(userId, liveId, EntranceSource.FLOAT_WINDOW);
                        }
                    }
                    break;
                }
            case 25:
                {
                    ChangePasswordDialog fragment4 = new ChangePasswordDialog();
                    DeleteAccountActivity deleteActivity = (DeleteAccountActivity) this.target;
                    // The change-password dialog is shown on the delete-account activity's support
                    // fragment manager.
                    fragment4.showDialog(deleteActivity.getSupportFragmentManager(), (Bundle) null);
                    break;
                }
            case 26:
                {
                    // Logout order: unregister the IM observers' SDK listeners, release the
                    // services, tell the live service, wipe the user, cache and preference stores,
                    // log out of analytics, then open login and finish. All three stores are
                    // cleared so nothing from the deleted account carries into the next login.
                    ((IMObserverService) ServiceLocator.get(IMObserverService.class)).destroyService();
                    ServiceLocator.release();
                    DeleteAccountSuccessActivity activity = (DeleteAccountSuccessActivity) this.target;
                    activity.getILiveService().switchRoom("logout");
                    UserInfoStore session = UserSession.getInstance();
                    session.personalInfo.clearAll();
                    session.banInfo.clearAll();
                    ((UserExtraInfoStore) UserExtraInfoStore.provider.getValue()).prefs.clearAll();
                    TDAnalytics.logout();
                    ARouter.getInstance();
                    // The login screen is opened with kickOut false and no error key, using fade
                    // transitions.
                    ARouter.getInstance().build("/login/LoginActivity").withBoolean("kickOut", false).withString("errMsgKey", null)
                            .withTransition(android.R.anim.fade_in, android.R.anim.fade_out).addFlags(268468224)
                            .navigation();
                    // The activity finishes after navigation to login has been requested.
                    activity.finish();
                    break;
                }
            case 28:
                {
                    CardTabBinding binding = (CardTabBinding) this.target;
                    ((ImageView) binding.toggleView).setSelected(!((ImageView) binding.toggleView).isSelected());
                    if (((ImageView) binding.toggleView).isSelected()) {
                        ((ImageView) binding.toggleView).setImageResource(2131231179);
                        ((CBEditText) binding.editText).setTransformationMethod(android.text.method.HideReturnsTransformationMethod.getInstance());
                    } else {
                        ((ImageView) binding.toggleView).setImageResource(2131231353);
                        ((CBEditText) binding.editText).setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    CharSequence num = ((CBEditText) binding.editText).getText();
                    ((CBEditText) binding.editText).setSelection(num != null ? num.length() : 0);
                    break;
                }
            default:
                ((AreaCodeFragment) this.target).dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Maps layout states to StateLayout types and adapter updates for four list screens. Kind 0 is
     * the latest feed, 5 the live list, 8 the live room list, and any other kind the chat list.
     * Normal maps to NONE and Loading to LOADING in every screen.
     */
    public final void onStateChanged(LayoutState config) {
        switch (this.kind) {
            case 0:
                {
                    LatestFeedFragment feedFragment = (LatestFeedFragment) this.target;
                    if (config instanceof NormalLayoutState) ((LatestFeedBinding) feedFragment.getBinding()).stateLayout.setState(StateType.NONE);
                    else if (config instanceof LoadingState) ((LatestFeedBinding) feedFragment.getBinding()).stateLayout.setState(StateType.LOADING);
                    else if (config instanceof EmptyState) {
                        // An empty result clears the old items and ends the refresh spinner before
                        // showing the empty view. It also dispatches RecommendListRefresh to the
                        // view model, and LatestListResult results below fill emptyFeedAdapter.
                        BaseListAdapter adapter = feedFragment.feedAdapter;
                        if (adapter != null) adapter.clearItems();
                        ((LatestFeedBinding) feedFragment.getBinding()).refreshLayout.finishRefresh();
                        ((MomentViewModel) feedFragment.getViewModel()).dispatchEvent(new OtherIntentEvent(RecommendListRefresh.INSTANCE));
                        ((LatestFeedBinding) feedFragment.getBinding()).stateLayout.setState(StateType.EMPTY);
                    } else if (config instanceof NetErrorLayoutState) {
                        // A network error clears the items and ends the refresh like the empty
                        // case, but it requests no recommendations.
                        BaseListAdapter adapter = feedFragment.feedAdapter;
                        if (adapter != null) adapter.clearItems();
                        ((LatestFeedBinding) feedFragment.getBinding()).refreshLayout.finishRefresh();
                        ((LatestFeedBinding) feedFragment.getBinding()).stateLayout.setState(StateType.NET_ERR);
                    } else if (config instanceof OtherLayoutState) {
                        LatestBaseResult result = (LatestBaseResult) ((OtherLayoutState) config).state;
                        if (result instanceof LatestResult) {
                            List list = ((LatestResult) result).list;
                            LiveFeedAdapter feedAdapter = feedFragment.feedAdapter;
                            // Page 1 replaces the items and ends the pull-to-refresh. Any later
                            // page, for example page 3, appends the items and ends the load-more
                            // instead.
                            if (((LatestResult) result).page == 1) {
                                if (feedAdapter != null) feedAdapter.setItems(list);
                                ((LatestFeedBinding) feedFragment.getBinding()).refreshLayout.finishRefresh();
                            } else {
                                if (feedAdapter != null) feedAdapter.appendItems(list);
                                ((LatestFeedBinding) feedFragment.getBinding()).refreshLayout.finishLoadMore();
                            }
                            // loadFeed(true) is called after every LatestResult, whichever page it
                            // was.
                            feedFragment.loadFeed(true);
                        } else if (result instanceof LatestListResult) {
                            List list = ((LatestListResult) result).list;
                            LiveFeedAdapter emptyFeedAdapter = feedFragment.emptyFeedAdapter;
                            // Recommendation results go only to the adapter shown in the empty
                            // state.
                            if (emptyFeedAdapter != null) emptyFeedAdapter.setItems(list);
                        }
                    }
                    break;
                }
            case 5:
                {
                    LiveListFragment listFragment = (LiveListFragment) this.target;
                    if (config instanceof NormalLayoutState) ((StateLayout) listFragment.binding.stateLayout).setState(StateType.NONE);
                    else if (config instanceof LoadingState) ((StateLayout) listFragment.binding.stateLayout).setState(StateType.LOADING);
                    else if (config instanceof EmptyState) {
                        BaseBindingAdapter adapter = listFragment.adapter;
                        if (adapter != null) adapter.clearItems();
                        ((SmartRefreshLayout) listFragment.binding.refreshLayout).finishRefresh();
                        ((StateLayout) listFragment.binding.stateLayout).setState(StateType.EMPTY);
                    } else if (config instanceof NetErrorLayoutState) {
                        BaseBindingAdapter adapter = listFragment.adapter;
                        if (adapter != null) adapter.clearItems();
                        ((SmartRefreshLayout) listFragment.binding.refreshLayout).finishRefresh();
                        ((StateLayout) listFragment.binding.stateLayout).setState(StateType.NET_ERR);
                    } else if (config instanceof OtherLayoutState) {
                        // The live list has no paging. Every result replaces the data and ends the
                        // refresh.
                        RoomListResult result = (RoomListResult) ((OtherLayoutState) config).state;
                        List list = result.list;
                        BaseBindingAdapter adapter = listFragment.adapter;
                        if (adapter != null) adapter.setData(list);
                        ((SmartRefreshLayout) listFragment.binding.refreshLayout).finishRefresh();
                    }
                    break;
                }
            case 8:
                {
                    LiveRoomFragment roomFragment = (LiveRoomFragment) this.target;
                    if (config instanceof NormalLayoutState) ((ListPageBinding) roomFragment.getBinding()).stateLayout.setState(StateType.NONE);
                    else if (config instanceof LoadingState) ((ListPageBinding) roomFragment.getBinding()).stateLayout.setState(StateType.LOADING);
                    else if (config instanceof EmptyState) {
                        // This screen's adapter is used without a null check, unlike the other
                        // three screens.
                        roomFragment.getAdapter().clearItems();
                        ((ListPageBinding) roomFragment.getBinding()).refreshLayout.finishRefresh();
                        ((ListPageBinding) roomFragment.getBinding()).stateLayout.setState(StateType.EMPTY);
                    } else if (config instanceof NetErrorLayoutState) {
                        roomFragment.getAdapter().clearItems();
                        ((ListPageBinding) roomFragment.getBinding()).refreshLayout.finishRefresh();
                        ((ListPageBinding) roomFragment.getBinding()).stateLayout.setState(StateType.NET_ERR);
                    } else if (config instanceof OtherLayoutState) {
                        ModerationEvent result = (ModerationEvent) ((OtherLayoutState) config).state;
                        // Page 1 replaces the list and later pages add to it, ending refresh or
                        // load-more to match.
                        if (result instanceof ListResult) {
                            List list = ((ListResult) result).list;
                            if (((ListResult) result).page == 1) {
                                roomFragment.getAdapter().setData(list);
                                ((ListPageBinding) roomFragment.getBinding()).refreshLayout.finishRefresh();
                            } else {
                                roomFragment.getAdapter().addItems(list);
                                ((ListPageBinding) roomFragment.getBinding()).refreshLayout.finishLoadMore();
                            }
                        } else if (result instanceof RemoveAdminResult) {
                            // A successful moderation action updates only the affected user's row
                            // by uid. A failed one shows its error text, but only while the
                            // fragment is attached to a context.
                            if (((RemoveAdminResult) result).success) {
                                roomFragment.getAdapter().updateUserByUid(((RemoveAdminResult) result).uid);
                            } else {
                                Context ctx = roomFragment.getContext();
                                if (ctx != null) ToastUtils.showToastCharSequence(ctx, ((RemoveAdminResult) result).err);
                            }
                        } else if (result instanceof CancelMuteResult) {
                            if (((CancelMuteResult) result).success) {
                                roomFragment.getAdapter().updateUserByUid(((CancelMuteResult) result).uid);
                            } else {
                                Context ctx = roomFragment.getContext();
                                if (ctx != null) ToastUtils.showToastCharSequence(ctx, ((CancelMuteResult) result).err);
                            }
                        } else if (result instanceof CancelKickOutResult) {
                            if (((CancelKickOutResult) result).success) {
                                roomFragment.getAdapter().updateUserByUid(((CancelKickOutResult) result).uid);
                            } else {
                                Context ctx = roomFragment.getContext();
                                if (ctx != null) ToastUtils.showToastCharSequence(ctx, ((CancelKickOutResult) result).err);
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    ChatListFragment chatFragment = (ChatListFragment) this.target;
                    if (config instanceof NormalLayoutState) ((ChatListBinding) chatFragment.getBinding()).stateLayout.setState(StateType.NONE);
                    else if (config instanceof LoadingState) ((ChatListBinding) chatFragment.getBinding()).stateLayout.setState(StateType.LOADING);
                    else if (config instanceof EmptyState) {
                        BaseBindingAdapter adapter = chatFragment.adapter;
                        if (adapter != null) adapter.clearItems();
                        ((ChatListBinding) chatFragment.getBinding()).refreshLayout.finishRefresh();
                        ((ChatListBinding) chatFragment.getBinding()).stateLayout.setState(StateType.EMPTY);
                    } else if (config instanceof NetErrorLayoutState) {
                        BaseBindingAdapter adapter = chatFragment.adapter;
                        if (adapter != null) adapter.clearItems();
                        ((ChatListBinding) chatFragment.getBinding()).refreshLayout.finishRefresh();
                        ((ChatListBinding) chatFragment.getBinding()).stateLayout.setState(StateType.NET_ERR);
                    } else if (config instanceof OtherLayoutState) {
                        RoomPageResult result = (RoomPageResult) ((OtherLayoutState) config).state;
                        List list = result.list;
                        // Paging follows the same pattern: page 1 replaces the data and later
                        // pages add to it, each ending the matching refresh or load-more.
                        if (result.page == 1) {
                            BaseBindingAdapter adapter = chatFragment.adapter;
                            if (adapter != null) adapter.setData(list);
                            ((ChatListBinding) chatFragment.getBinding()).refreshLayout.finishRefresh();
                        } else {
                            BaseBindingAdapter adapter2 = chatFragment.adapter;
                            if (adapter2 != null) adapter2.addItems(list);
                            ((ChatListBinding) chatFragment.getBinding()).refreshLayout.finishLoadMore();
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Kind 19 queues the animation on an EffectQueueController, and any other kind shows it
     * straight away on the live room's fly effect view.
     */
    public final void onGiftAnimation(GiftAnimItemModel info) {
        switch (this.kind) {
            case 19:
                // A null model or an empty gift id is ignored and never queued.
                if (info != null) {
                    EffectQueueController controller = (EffectQueueController) this.target;
                    String id = ((GiftItemWrapper) info.getGiftItemInfo()).getGiftId();
                    if (id.length() != 0) {
                        String comboId = null;
                        // The combo id comes from the message's gift info, and it stays null when
                        // that info is absent.
                        GiftInfo giftInfo = info.getMessage().getGiftInfo();
                        if (giftInfo != null) comboId = giftInfo.getComboId();
                        // A combo is queued only once
                        if (comboId != null && comboId.length() != 0 && controller.finishedGifts.contains(comboId)) {
                            return;
                        }
                        // Combo ids are recorded so that repeats of the same combo are dropped.
                        // For example, two messages with combo id "c1" queue one item. Gifts
                        // without a combo id are always queued.
                        if (comboId != null && comboId.length() != 0) controller.finishedGifts.add(comboId);
                        // Each queued item carries the current user's id string alongside the
                        // model.
                        controller.pendingGifts.add(new GiftPlayItem(info, UserSession.getInstance().getUserIdString()));
                        // Playback is triggered after each enqueue.
                        controller.playNextGift();
                    }
                }
                break;
            default:
                ((LiveRoomBinding2) ((RoomLifecycleObserver) this.target).fragment.getBinding()).flyEffectView.showGift(info);
                break;
        }
    }
}

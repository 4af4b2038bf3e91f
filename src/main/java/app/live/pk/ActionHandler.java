/*
 * Routes many small callbacks through one Function1 object. The kind number picked at construction
 * chooses a branch. target holds the object that branch acts on, such as a fragment, view,
 * binding, activity, presenter or deferred, and payload holds the extra data it needs. invoke
 * sends the argument by kind to handleClick for View clicks, to handleResponse for ApiResponse
 * results or to handleError for Throwable arguments, and handles seat-state animation (6), swipe
 * paging (8) and update checks (11) itself. Each branch casts target and payload to the types its
 * kind expects, so a handler built with a kind that does not match its objects fails with a
 * ClassCastException when it is called.
 */
package app.live.pk;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import app.anim.AnimationHolder;
import app.beauty.ProfileCardFragment;
import app.dynamic.details.DynamicActionRunnable;
import app.events2.AppHolder;
import app.flow.ToastUtils;
import app.live.countdown.CountdownTickCoroutine;
import app.live.databinding.LiveInfoBinding;
import app.live.databinding.LiveRoomBinding2;
import app.backpack2.CreationExtrasProducer;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment2;
import app.login.LoginProcessArgs;
import dialogbinding.GenderBinding;
import app.login.page.SetupLoginProcess;
import app.login2.LoginViewModel;

import app.person.PersonFragment;
import app.person.ui.UploadCoverTask;
import app.rank.api.RankViewModel;
import databinding.RankViewBinding;
import app.rank.databinding.RankHeaderBinding;
import app.rank.poll.RankCategoryFragment;
import app.request.SetupDataRequest;
import kotlinx.coroutines.CompletableDeferred;
import app.selririo.ClaimRewardDialogAction;
import app.selririo.FeedJumpAction;
import app.selririo.TaskStatusBinder;
import app.model.SelriRioState;
import app.room.SettingsViewModel;
import app.room.StatusViewModel;
import app.scene.RechargePopupInfo;
import app.scene.RoomExitReason;
import app.scene.SeatState;
import app.scene.SourceScene;
import app.store.UserInfoStore;
import text.StringUtils;
import app.ui.animation.DeferredTask;
import app.ui.binding.AutoScrollBinding;
import app.ui.binding2.CoinTradingHistoryBinding;
import app.ui.dialog.BlockDialog;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.update.UpdateOptions;
import live.room.ui.ChestStatusSwitchMap;
import live.room.ui.GiftEffectFunction;
import live.room.ui.LuckyGiftBannerPresenter;
import live.room.ui.VideoChatPresenter;
import live.room.ui.ViewHelper;
import app.backpack2.ViewModelFactoryProducer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.BaseModelActivity;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.PKScoreInfo;
import com.cb.httpworker.response.live.PKTopUserModel;
import com.cb.httpworker.response.profile.ProfileInfo;
import com.cb.httpworker.response.profile.TransferHistoryModel;
import com.cb.httpworker.response.profile.TransferHistoryResponse;
import com.cb.httpworker.response.rank.RankListModel;
import com.cb.httpworker.response.rank.RankListResponse;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.cb.httpworker.response.reward.TaskJumpModel;
import com.cb.httpworker.response.translate.TranslateItem;
import com.sysaro.live.helper.window.LiveFloatWindow;
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg;
import com.sysaro.live.message.model.RoomTextMsg;
import com.sysaro.live.view.BaseLiveRoomSwipeView;
import com.sysaro.person.page.CoinTradingHistoryActivity;
import com.sysaro.person.page.StreamerRecordVideoActivity;
import com.sysaro.person.page.fragment.RewardRecordFragment;
import com.sysaro.rank.LiveRankRuleActivity;
import com.sysaro.rank.view.LiveEventRankView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Job;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and again in handleClick, handleResponse and handleError. Each
     * of those methods switches on the same value, so the kind a handler was built with also fixes
     * how target and payload are cast everywhere.
     */
    public final int kind;
    /**
     * Main object the branch acts on, and its runtime type depends on kind. For example it is a
     * PkTopUsersFragment for kind 0 and a CompletableDeferred for the default error branch.
     */
    public final Object target;
    /**
     * Extra data for the branch. Kinds 0, 1, 9 and 12 check it for null before use, and the other
     * branches cast it and use it directly.
     */
    public final Object payload;

    public ActionHandler(int kind, Object target, Object payload) {
        // Arity 1 matches the single argument that Function1.invoke receives.
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit result = Unit.INSTANCE;
            // Kinds 0 to 20 each have a case. Any other value falls to default, which treats the
            // argument as a Throwable and completes target as a CompletableDeferred.
            switch (this.kind) {
                case 0: handleClick((View) arg); return result;
                case 1: handleClick((View) arg); return result;
                case 2: handleResponse((ApiResponse) arg); return result;
                case 3: handleClick((View) arg); return result;
                case 4: handleResponse((ApiResponse) arg); return result;
                case 5: handleClick((View) arg); return result;
                case 6: {
                    SeatState ps = (SeatState) arg;
                    LiveInfoBinding bi = (LiveInfoBinding) target;
                    // The PAG view is hidden and paused before the state is examined, so every new
                    // state starts from a stopped, hidden animation. Only state 1 makes it visible
                    // again.
                    ViewHelper.hide((PAGImageView) bi.pagImage);
                    PAGImageView pv = (PAGImageView) bi.pagImage;
                    pv.pause();
                    // A null seat state becomes -1, which matches no case below, so the PAG view
                    // stays hidden and paused and the status view is left unchanged. Mapped value
                    // 0 behaves the same way.
                    int ps2 = ps == null ? -1 : ChestStatusSwitchMap.$SwitchMap$scene$SeatState[ps.ordinal()];
                    View card = bi.statusView;
                    switch (ps2) {
                        case 0:
                            break;
                        case 1:
                            ((LottieAnimationView) card).setImageResource(2131231323);
                            pv.setVisibility(View.VISIBLE);
                            pv.setRepeatCount(-1);
                            VideoChatPresenter vc = (VideoChatPresenter) payload;
                            Resources res = vc.fragment.getResources();
                            // AssetManager.open throws a checked IOException, which reaches the
                            // outer catch in invoke and is rethrown unchanged.
                            InputStream is = res.getAssets().open("anim/video_call_loading.pag");
                            byte[] bytes;
                            // The whole asset is read into a byte array before loading.
                            // closeFinally closes the stream on the failure path too and keeps the
                            // read error as the exception that is thrown, and after a successful
                            // read it closes the stream with no pending error.
                            try {
                                bytes = ByteStreamsKt.readBytes(is);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(is, e);
                                }
                            }
                            CloseableKt.closeFinally(is, null);
                            pv.setComposition(PAGFile.Load(bytes));
                            pv.play();
                            break;
                        // State 2 sets the same static image as state 1 but leaves the PAG
                        // animation hidden.
                        case 2:
                            ((LottieAnimationView) card).setImageResource(2131231323);
                            break;
                        case 3:
                            // State 3 plays a JSON animation on the status view itself, while the
                            // PAG view stays hidden from the reset above.
                            LottieAnimationView lt = (LottieAnimationView) card;
                            lt.setAnimation("anim/video_call_connecting.json");
                            lt.playAnimation();
                            break;
                    }
                    return result;
                }
                case 7: handleClick((View) arg); return result;
                case 8: {
                    // The boolean is stored directly as hasMore, and loadingMore is cleared. The
                    // footer shows the no-more-data state only when the flag is false.
                    boolean done = (Boolean) arg;
                    BaseLiveRoomSwipeView sw = (BaseLiveRoomSwipeView) target;
                    sw.loadingMore = false;
                    sw.hasMore = done;
                    sw.footerView.setNoMoreData(!done);
                    sw.scrollToCenter(true);
                    // When the flag is false, all pending callbacks and messages on the swipe
                    // view's handler are dropped, then one DeferredTask is posted 30000 ms (30 s)
                    // later. Clearing first means repeated false results do not pile up delayed
                    // tasks from this path.
                    if (!done) {
                        Handler h = sw.handler;
                        h.removeCallbacksAndMessages(null);
                        h.postDelayed(new DeferredTask(sw, 15), 30000L);
                    }
                    // A second check on the same flag shows the no_more_content toast using the
                    // LiveRoomFragment2 held in payload as context.
                    if (!done) {
                        Object page = payload;
                        ToastUtils.showToastCharSequence(((LiveRoomFragment2) page).requireContext(),
                                ViewHelper.resolveI18nString("no_more_content", "no_more_content"));
                    }
                    return result;
                }
                case 9: handleClick((View) arg); return result;
                case 10: handleClick((View) arg); return result;
                case 11: {
                    // Works out whether an update flow can be offered. The answer is false unless
                    // status is 2, and otherwise true only when getIntentFor returns non-null for
                    // UpdateOptions(0, false). The callback then gets that boolean, the
                    // UpdateManager from payload and the original info.
                    UpdateInfo info = (UpdateInfo) arg;
                    Function3 cb = (Function3) target;
                    boolean show;
                    if (info.status != 2) {
                        show = false;
                    } else {
                        // required-properties check of the options builder
                        byte flags = (byte) ((byte) (0 | 1) | 2);
                        if (flags != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((flags & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((flags & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(missing.toString()));
                        }
                        show = info.getIntentFor(new UpdateOptions(0, false)) != null;
                    }
                    cb.invoke(show, (UpdateManager) payload, info);
                    return result;
                }
                case 12: handleResponse((ApiResponse) arg); return result;
                case 13: handleClick((View) arg); return result;
                case 14: handleClick((View) arg); return result;
                case 15: handleError((Throwable) arg); return result;
                case 16: handleClick((View) arg); return result;
                case 17: handleClick((View) arg); return result;
                case 18: handleResponse((ApiResponse) arg); return result;
                case 19: handleClick((View) arg); return result;
                case 20: handleError((Throwable) arg); return result;
                default: handleError((Throwable) arg); return result;
            }
        } catch (Throwable thrown) {
            // Any Throwable from a branch, including checked IO errors, leaves invoke as the same
            // object and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (asset IO) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // method never returns normally. The RuntimeException return type only lets the caller
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Runs the click action for the current kind. Kinds with no case here, such as 2 or 6, do
     * nothing.
     */
    public final void handleClick(View v) {
        Object page = this.target;
        switch (this.kind) {
            case 0: {
                ProfileCardFragment df = new ProfileCardFragment();
                Context ctx = ((PkTopUsersFragment) page).requireContext();
                String tag = ((SettingsViewModel) ((PkTopUsersFragment) page).userViewModel.getValue()).tag;
                // uid stays 0 when the model or its user id is null, and otherwise parseLongSafe
                // converts the id string. The card opens with the settings view model's tag and
                // the app holder's role.
                long uid = 0;
                PKTopUserModel model = (PKTopUserModel) payload;
                if (model != null) {
                    String uidStr = model.getUserId();
                    if (uidStr != null) {
                        uid = ViewHelper.parseLongSafe(uidStr);
                    }
                }
                LiveRoomHelper.defaultConfig.getClass();
                df.showCard(ctx, tag, uid, AppHolder.getInstance().getRole(), false);
                break;
            }
            case 1: {
                ProfileCardFragment df = new ProfileCardFragment();
                Context ctx = ((LivePkFragment) page).requireContext();
                String tag = ((SettingsViewModel) ((LivePkFragment) page).pkViewModel$delegate.getValue()).tag;
                long uid = 0;
                // Same flow as kind 0, but the user comes from a PKScoreInfo and the tag from the
                // LivePkFragment's view model, and showCard receives true as its last argument
                // instead of false.
                PKScoreInfo info = (PKScoreInfo) payload;
                if (info != null) {
                    String uidStr = info.getUserId();
                    if (uidStr != null) {
                        uid = ViewHelper.parseLongSafe(uidStr);
                    }
                }
                LiveRoomHelper.defaultConfig.getClass();
                df.showCard(ctx, tag, uid, AppHolder.getInstance().getRole(), true);
                break;
            }
            case 3: {
                PkTipDialogFragment overlay = (PkTipDialogFragment) page;
                // ExchangeCoinsHandler runs on the dialog's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed. payload is handed over as a Lazy.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(overlay), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExchangeCoinsHandler(overlay, (Lazy) payload, null));
                break;
            }
            case 5: {
                LuckyGiftBannerPresenter holder = (LuckyGiftBannerPresenter) page;
                // Acts only while the banner is showing and only when the gift's live id differs
                // from the current room's id. A click for the current room, or while hidden, does
                // nothing.
                if (holder.isShowing) {
                    RoomLuckyGiftNotifyMsg msg = (RoomLuckyGiftNotifyMsg) payload;
                    String giftLiveId = msg.getLive_id();
                    LiveRoomHelper.defaultConfig.getClass();
                    String currentLiveId = AppHolder.getInstance().liveId;
                    if (!Intrinsics.areEqual(giftLiveId, currentLiveId)) {
                        Fragment fragment = holder.fragment;
                        KClass vmClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
                        Function0 storeProducer = new FragmentStoreLambda(fragment, 29);
                        Function0 extrasProducer = new CreationExtrasProducer(fragment, 27);
                        Function0 factoryProducer = new ViewModelFactoryProducer(fragment, 0);
                        // The StatusViewModel is resolved through the fragment's store, factory
                        // and extras producers. ViewModelLazy creates or fetches it only at the
                        // getValue call below.
                        ViewModelLazy vm = new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
                        // A user who is ON_SEAT must confirm before leaving. A BlockDialog with
                        // cancel and leave buttons runs DynamicActionRunnable on confirm and
                        // GiftEffectFunction on cancel. Any other seat state goes straight to
                        // onBannerClick.
                        if (((StatusViewModel) vm.getValue()).state.getValue() == SeatState.ON_SEAT) {
                            FragmentActivity act = fragment.requireActivity();
                            Bundle bundle = new Bundle();
                            bundle.putString("content", ViewHelper.resolveI18nString("video_chat_on_seat_leave_room_popup", "video_chat_on_seat_leave_room_popup"));
                            String cancel = ViewHelper.resolveI18nString("cancel", "cancel");
                            boolean NV = true;
                            boolean pV = true;
                            bundle.putBoolean("n_v", NV);
                            bundle.putString("negative", cancel);
                            bundle.putString("positive", ViewHelper.resolveI18nString("leave", "leave"));
                            bundle.putBoolean("p_v", pV);
                            BlockDialog bd = new BlockDialog();
                            bd.showDialog(act, bundle);
                            // The confirm action gets the same activity, ViewModelLazy, presenter
                            // and message, so it works on the same view model instance as the
                            // check above.
                            bd.onPositive = new DynamicActionRunnable(act, vm, holder, msg, 1);
                            bd.onNegative = GiftEffectFunction.INSTANCE;
                        } else {
                            LuckyGiftBannerPresenter.onBannerClick(holder, msg);
                        }
                    }
                }
                break;
            }
            case 7: {
                Activity act = (Activity) page;
                // getWindow can be null for an activity without a window, so the flag is only
                // cleared when one exists.
                Window win = act.getWindow();
                if (win != null) {
                    win.clearFlags(8192);
                }
                ((LiveFloatWindow) payload).getClass();
                LiveRoomHelper.defaultConfig.getClass();
                String liveId = AppHolder.getInstance().liveId;
                // The connection-change notice with its fixed reason text is sent only when the
                // app holder has a non-empty live id. A null or empty id sends nothing.
                if (liveId != null && liveId.length() != 0) {
                    LiveRoomHelper helper = AppHolder.getInstance();
                    RoomExitReason reason = RoomExitReason.NORMAL;
                    helper.notifyConnectionChange(false, "小窗情况下,主动退出");
                }
                break;
            }
            case 9: {
                SetupLoginProcess step = (SetupLoginProcess) page;
                Gender gender = step.gender;
                // Without a chosen gender, only the select_gender toast is shown and nothing is
                // sent.
                if (gender == Gender.UNSET) {
                    ToastUtils.showToastCharSequence(step.context,
                            ViewHelper.resolveI18nString("select_gender", "select_gender"));
                    break;
                }
                GenderBinding binding = step.genderBinding;
                String nickname = binding.nameInput.getText().toString();
                // A blank or whitespace-only nickname is sent as null rather than as an empty
                // string.
                if (StringUtils.trim(nickname).toString().length() == 0) {
                    nickname = null;
                }
                // A non-empty invite code already on the step takes precedence over the input
                // field. Otherwise the typed code is used, or null when it is blank. For example,
                // inviteCode "" with field "  " gives null, and inviteCode "AB" gives "AB"
                // whatever was typed.
                String invitation = step.inviteCode;
                if (invitation == null || invitation.length() == 0) {
                    invitation = binding.inviteInput.getText().toString();
                    if (StringUtils.trim(invitation).toString().length() == 0) {
                        invitation = null;
                    }
                } else {
                    invitation = step.inviteCode;
                }
                LoginProcessArgs args = (LoginProcessArgs) payload;
                // With null args nothing is submitted. Otherwise a dialog is shown, the gender
                // number is written into the user store's personal info, and setupProfile receives
                // the avatar file, nickname, invite code, gender, session token and the args name.
                if (args != null) {
                    File avatar = step.avatarFile;
                    Gender selectedGender = step.gender;
                    BaseModelActivity act = args.activity;
                    ViewHelper.showFragmentDialog(act);
                    Lazy storeLazy = UserInfoStore.provider;
                    UserInfoStore store = UserSession.getInstance();
                    int genderVal = selectedGender.getGender();
                    store.personalInfo.put(genderVal, "gender");
                    LoginViewModel vm = (LoginViewModel) act.getViewModel();
                    SetupDataRequest req = new SetupDataRequest(avatar, nickname, invitation,
                            selectedGender, UserSession.getInstance().getToken(), args.name);
                    vm.setupProfile(req);
                }
                break;
            }
            case 10: {
                Fragment fragment = (PersonFragment) page;
                Context ctx = fragment.requireActivity();
                // The profile uid is copied as plain text labelled ID, then a copy_successful
                // toast confirms it.
                Object sys = ctx.getSystemService("clipboard");
                ClipboardManager cm = (ClipboardManager) sys;
                ProfileInfo info = (ProfileInfo) payload;
                ClipData data = ClipData.newPlainText("ID", String.valueOf(info.getUid()));
                cm.setPrimaryClip(data);
                ToastUtils.showToastCharSequence(fragment.requireContext(),
                        ViewHelper.resolveI18nString("copy_successful", "copy_successful"));
                break;
            }
            case 13: {
                StreamerRecordVideoActivity act = (StreamerRecordVideoActivity) page;
                File file = (File) payload;
                // UploadCoverTask runs with the chosen file on the activity's lifecycle scope, so
                // it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCoverTask(act, file));
                break;
            }
            case 14: {
                TaskStatusBinder binder = (TaskStatusBinder) page;
                SelriRioState task = (SelriRioState) payload;
                // Only the task's secondary item is used, and a task without one ignores the
                // click. Status 1 follows the item's jump type, status 2 claims the reward, and
                // any other status does nothing.
                StreamerTaskItemModel item = task.getSecondaryItem();
                if (item == null) break;
                // The adapter position is read when the click happens and passed to
                // ClaimRewardDialogAction together with the task and item.
                int pos = binder.getAdapterPosition();
                int status = item.getTaskStatus();
                RewardRecordFragment fragment = binder.fragment;
                switch (status) {
                    case 1: {
                        Integer type = null;
                        TaskJumpModel jump = item.getJumpType();
                        if (jump != null) {
                            type = jump.getType();
                        }
                        // Jump type 1 opens content through FeedJumpAction on the fragment's
                        // scope, and type 2 routes to the coin store with source task. A null jump
                        // or any other type does nothing.
                        if (type != null && type == 1) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedJumpAction(binder, item));
                        } else if (type != null && type == 2) {
                            FragmentActivity act = fragment.requireActivity();
                            RechargePopupInfo info = RechargePopupInfo.LIVE;
                            ARouter.getInstance().getClass();
                            ARouter.getInstance().build("/store/CoinStoreActivity")
                                    .withString("source", "task").navigation(act);
                        }
                        break;
                    }
                    case 2: { // claim the reward
                        // The dialog is shown before the claim coroutine starts, so it is already
                        // up while the claim runs.
                        ViewHelper.showFragmentDialog(fragment.requireActivity());
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClaimRewardDialogAction(binder, fragment, task, item, pos));
                        break;
                    }
                }
                break;
            }
            case 16: {
                RankListModel rank = (RankListModel) page;
                // A non-empty name key only shows the user_frozen toast, and no navigation
                // happens. A null or empty key parses the uid and opens the user detail route with
                // index 0 and source RANK.
                String label = rank.getNameKey();
                if (label != null) {
                    if (label.length() != 0) {
                        Context ctx = ((RankHeaderBinding) payload).root.getContext();
                        String frozen = ViewHelper.resolveI18nString("user_frozen",
                                "user_frozen");
                        ToastUtils.showToastCharSequence(ctx, frozen);
                        break;
                    }
                }
                long userId = ViewHelper.parseLongSafe(rank.getUid());
                SourceScene scene = SourceScene.RANK;
                app.router.StringUtils.navigate(app.router.StringUtils.build("/user/UserDetailActivity", "user_id", userId),
                        "index", 0, "source", scene);
                break;
            }
            case 17: {
                // Same as kind 16, except the toast context comes from the RankCategoryFragment in
                // payload instead of a header binding's root view.
                RankListModel rank = (RankListModel) page;
                String label = rank.getNameKey();
                if (label != null) {
                    if (label.length() != 0) {
                        Context ctx = ((RankCategoryFragment) payload).requireContext();
                        String frozen = ViewHelper.resolveI18nString("user_frozen",
                                "user_frozen");
                        ToastUtils.showToastCharSequence(ctx, frozen);
                        break;
                    }
                }
                long userId = ViewHelper.parseLongSafe(rank.getUid());
                SourceScene scene = SourceScene.RANK;
                app.router.StringUtils.navigate(app.router.StringUtils.build("/user/UserDetailActivity", "user_id", userId),
                        "index", 0, "source", scene);
                break;
            }
            case 19: {
                LiveEventRankView view = (LiveEventRankView) page;
                Context ctx = view.getContext();
                // The rule activity is started from the rank view's own context.
                Intent intent = new Intent(view.getContext(), LiveRankRuleActivity.class);
                RankListResponse resp = (RankListResponse) payload;
                // Passes the rule url and this view's rankType as the "index" extra.
                intent.putExtra("url", resp.getRule());
                intent.putExtra("index", view.rankType);
                ctx.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles an API result for the current kind. Kinds 2, 4 and 12 have their own cases, and any
     * other kind treats the data as a RankListResponse.
     */
    public final void handleResponse(ApiResponse response) {
        Object page = this.target;
        switch (this.kind) {
            case 2: {
                FragmentActivity act = (FragmentActivity) page;
                // The dialog is dismissed before the result is checked, so it closes on success
                // and failure alike.
                ViewHelper.dismissFragmentDialog(act);
                if (!response.isSuccess()) {
                    // On failure the error key is resolved to localized text, or null when the
                    // response has none, and is shown through the BlockDialog's context. On
                    // success the helper is told the connection ended, with an empty reason.
                    Context ctx = ((BlockDialog) payload).requireContext();
                    String key = response.getErrMsgKey();
                    String msg;
                    if (key != null) {
                        msg = ViewHelper.resolveI18nString(key, key);
                    } else {
                        msg = null;
                    }
                    ToastUtils.showToastCharSequence(ctx, msg);
                } else {
                    LiveRoomHelper.defaultConfig.getClass();
                    LiveRoomHelper helper = AppHolder.getInstance();
                    RoomExitReason reason = RoomExitReason.NORMAL;
                    helper.notifyConnectionChange(false, "");
                }
                break;
            }
            case 4: {
                RoomTextMsg msg = (RoomTextMsg) page;
                // Success marks the message as translated and stores the translated text, which is
                // null when the response carries no data. Failure shows the error toast instead.
                // In both cases the whole chat adapter is refreshed so the changed row redraws.
                if (response.isSuccess()) {
                    msg.setShowTranslate(true);
                    TranslateItem item = (TranslateItem) response.getData();
                    String result;
                    if (item != null) {
                        result = item.getTranslateContent();
                    } else {
                        result = null;
                    }
                    msg.setTranslateText(result);
                } else {
                    Context ctx = ((LiveRoomFragment) payload).requireContext();
                    String key = response.getErrMsgKey();
                    String err;
                    if (key != null) {
                        err = ViewHelper.resolveI18nString(key, key);
                    } else {
                        err = null;
                    }
                    ToastUtils.showToastCharSequence(ctx, err);
                }
                RecyclerView rv = ((LiveRoomBinding2) ((LiveRoomFragment) payload).getBinding()).chatView;
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 12: {
                // The page items are copied into a new list, which is empty when the data or its
                // list is null. nextId is stored from the same data and is null when there is
                // none.
                TransferHistoryResponse resp = (TransferHistoryResponse) response.getData();
                ArrayList data = new ArrayList();
                List<TransferHistoryModel> list = resp != null ? resp.getList() : null;
                if (list != null) {
                    data.addAll(list);
                }
                CoinTradingHistoryActivity activity = (CoinTradingHistoryActivity) page;
                TransferHistoryResponse next = (TransferHistoryResponse) response.getData();
                activity.nextId = next != null ? next.getNextId() : null;
                String pageIndex = (String) payload;
                // A null or empty page index means a refresh: the list replaces the adapter
                // contents and the refresh indicator finishes. Any other index appends the list
                // and finishes load-more.
                if (pageIndex == null || pageIndex.length() == 0) {
                    ((CoinTradingHistoryBinding) activity.getViewBinding()).refreshLayout.finishRefresh();
                    activity.getAdapter().setData(data);
                } else {
                    activity.getAdapter().addData(data);
                    ((CoinTradingHistoryBinding) activity.getViewBinding()).refreshLayout.finishLoadMore();
                }
                // An empty page turns load-more off, and any non-empty page turns it back on. For
                // example, a refresh that returns 0 items stops further loading until a later
                // refresh returns items.
                if (data.isEmpty()) {
                    ((CoinTradingHistoryBinding) activity.getViewBinding()).refreshLayout.setEnableLoadMore(false);
                } else {
                    ((CoinTradingHistoryBinding) activity.getViewBinding()).refreshLayout.setEnableLoadMore(true);
                }
                break;
            }
            default: {
                RankListResponse data = (RankListResponse) response.getData();
                // A null data body leaves the rank view unchanged.
                if (data != null) {
                    LiveEventRankView view = (LiveEventRankView) page;
                    RankViewModel viewModel = (RankViewModel) payload;
                    int countDown = data.getCountDown();
                    // A countdown of 0 or less shows the end text and hides the countdown layout.
                    // A positive value starts CountdownTickCoroutine in the view model's scope and
                    // keeps its Job in countdownJobs.
                    if (countDown <= 0) {
                        RankViewBinding binding = view.binding;
                        binding.topLayout.countdownText.setText(ViewHelper.resolveI18nString("end", "end"));
                        ViewHelper.hide(binding.topLayout.countdownLayout);
                    } else {
                        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownTickCoroutine(view, countDown, null));
                        view.countdownJobs.add(job);
                    }
                    LiveEventRankView.updateRankInfo(view, data);
                    // The reward index becomes the single argument of the reward_rankings_hint
                    // format string.
                    view.getViewBinding().topLayout.rewardHint
                            .setText(String.format(ViewHelper.resolveI18nString("reward_rankings_hint", "reward_rankings_hint"),
                                    Arrays.copyOf(new Object[]{String.valueOf(data.getRewardIndex())}, 1)));
                    List<RankListModel> list = data.getList();
                    Collection<RankListModel> collection = list;
                    EmptyList empty = EmptyList.INSTANCE;
                    // The first five entries go to the top list and the rest to the other list.
                    // For example, 8 entries give top 0 to 4 and other 5 to 7, while 3 entries
                    // give top 0 to 2 and an empty other list. A null or empty list clears both.
                    if (collection != null && !collection.isEmpty()) {
                        if (list.size() <= 5) {
                            LiveEventRankView.showOtherList(view, empty);
                            LiveEventRankView.showTopList(view, list);
                        } else {
                            LiveEventRankView.showTopList(view, list.subList(0, 5));
                            LiveEventRankView.showOtherList(view, list.subList(5, list.size()));
                        }
                    } else {
                        LiveEventRankView.showOtherList(view, empty);
                        LiveEventRankView.showTopList(view, empty);
                    }
                    break;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Runs the cleanup for the current kind: resetting a scroll view, removing a posted runnable,
     * or completing a deferred with payload.
     */
    public final void handleError(Throwable t) {
        Object page = this.target;
        switch (this.kind) {
            case 15: {
                ((AutoScrollBinding) page).scrollView.scrollTo(0, 0);
                ((Handler) payload).removeCallbacksAndMessages(null);
                break;
            }
            case 20: {
                ((AnimationHolder) page).view.removeCallbacks((Runnable) payload);
                break;
            }
            default: {
                ((CompletableDeferred) page).complete(payload);
                break;
            }
        }
    }
}

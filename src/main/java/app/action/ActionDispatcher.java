/*
 * Bundles many unrelated one-argument callbacks into a single Kotlin Function1. The constructor
 * stores three captured objects and an integer type, and invoke switches on that type to cast both
 * the argument and the captures to what that callback needs. Some types are handled inline. Most
 * are forwarded to one of three helpers: onFailure for a Throwable, onViewClicked for a clicked
 * View and dispatchAction for a confirmed BlockDialog, and each helper switches on the same type
 * again to pick its branch. What first, second and third hold differs per type and is fixed only
 * by the casts, so passing them in the wrong slot fails with ClassCastException when the callback
 * first runs.
 */
package app.action;

import com.alibaba.android.arouter.launcher.ARouter;

import app.live.event.LiveRoomPageHost;
import app.live.event.FirstChargeBannerFragment;

import app.flow.PermissionUtils;
import app.flow.ToastUtils;

import app.live.pk.ActionHandler;
import app.live.pk.PkTopUsersFragment;
import app.live.pk.SeatLiveFragment;

import live.room.ui.LuckyGiftBannerPresenter;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.components.BaseModelActivity;
import com.cb.components.shape.layout.ShapeRecyclerView;
import com.cb.global.message.TextMessage;
import com.cb.global.notify.LiveRoomPushNotify;
import com.app.global.UnblockRoomTask;
import com.cb.global.route.provider.IHomeService;
import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.cb.httpworker.response.live.LivePKInfo;
import com.cb.httpworker.response.live.LivePKModel;
import com.cb.httpworker.response.live.PKScoreInfo;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.adapter.CommentViewHolder;
import com.sysaro.home.adapter.ReplyAdapter;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg;
import com.sysaro.live.view.PKTopUserSeatView;
import com.sysaro.main.view.LivePushView;
import com.sysaro.person.page.BlackListActivity;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.fragment.SelriRioFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import holder.TextMessageHolder;

import app.events2.AppHolder;

import app.chat3.RelationSheetFragment;
import app.chat3.ChatMessageListener;
import app.chat3.SetBlockCoroutine;

import app.camera.StringFormatter;

import bindings.CommentBinding;


import widget2.DefaultStyles;
import base.BaseFragment;
import util.DimensionUtils;
import app.model.SelriRioState;
import app.dynamic.details.BlockDynamicCoroutine;
import app.home.PermissionLiveHandler;
import app.im.request2.LoadChatSessionCoroutine;
import app.im.request2.MessageViewModel;
import app.live.databinding.DialogFragmentState;
import app.live.room2.CreateLiveFragment;
import live.LiveEnter;
import app.live.viewmodel.FollowStateCoroutine;
import app.live.viewmodel.UserListViewModel;
import app.message.agent.TextMessageBinder;
import app.moments2.BlockUserCoroutine;
import app.moments2.MomentPresenter;
import app.push.PushNotifier;
import app.anim.PlayListener;
import app.room.FileConversionViewModel;
import app.room.SettingsViewModel;
import roomactions.CreateRoomAction;
import app.selririo.ClaimRewardAction;
import app.selririo.TaskButtonBinder;
import app.scene.EntranceSource;
import app.scene.RechargePopupInfo;
import app.ui.base.ViewModelFragment;
import app.ui.dialog.BlockDialog;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.internal.UndeliveredElementException;
import androidx.lifecycle.UiActionHandler;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.CoroutineContext;

/* One-argument callbacks of several screens; {@code type} selects which one runs. */
public final class ActionDispatcher extends Lambda implements Function1 {
    /**
     * Selects the callback. Values 0 to 18 have their own branches in invoke, and any higher value
     * falls through to the default branch of onFailure.
     */
    public final int type;
    /**
     * First captured object. Examples are the cancellation signal for type 0, the fragment or
     * activity for most screen callbacks, and the Ref holding a Job for type 15.
     */
    public final Object first;
    /**
     * Second captured object. Examples are the executor for type 0, the own-side seat views for
     * type 11 and the push banner view for type 15.
     */
    public final Object second;
    /**
     * Third captured object. It is often the dialog to dismiss (types 5 and 16) or a callback to
     * notify, such as the credential callback of type 0 or the Function0 of type 10.
     */
    public final Object third;

    /**
     * Argument order is first, second, third, then type. super(1) gives the Kotlin Lambda base an
     * arity of one.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Casts the single argument as the current type requires and either handles it here or hands
     * it to a helper that switches on type again.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch of invoke hands back this Unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Void result = (Void) obj;
                CredentialProviderPlayServicesImpl.Companion companion = CredentialProviderPlayServicesImpl.Companion;
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                // Wraps the executor from second and the callback from third into the action that
                // run() starts below. The Void argument carries no data.
                TaskDispatcher onResult = new TaskDispatcher(0, (Executor) this.second, (CredentialManagerCallback) this.third);
                companion.getClass();
                // Only deliver the result when the request has not been cancelled.
                if (!companion.cancellationReviewer$credentials_play_services_auth_release(cancellationSignal)) {
                    onResult.run();
                }
                return unit;
            }
            // Types 1, 18 and every value above 18 go to onFailure, where the repeated switch
            // picks the matching branch.
            case 1:
                onFailure((Throwable) obj);
                return unit;
            // Types 2, 3, 4, 6, 10, 15 and 17 forward a click. onViewClicked has no case 17, so
            // type 17 reaches its default branch, the daily-task button handler.
            case 2:
                onViewClicked((View) obj);
                return unit;
            case 3:
                onViewClicked((View) obj);
                return unit;
            case 4:
                onViewClicked((View) obj);
                return unit;
            // Types 5, 7, 9, 12 and 16 follow a BlockDialog confirmation. dispatchAction handles
            // 16 in its default branch, the black-list case.
            case 5: {
                BlockDialog dialog = (BlockDialog) obj;
                dispatchAction();
                return unit;
            }
            case 6:
                onViewClicked((View) obj);
                return unit;
            case 7: {
                BlockDialog dialog = (BlockDialog) obj;
                dispatchAction();
                return unit;
            }
            case 8: {
                // Shares a card made from the bitmap: first is the home service, the presenter in
                // second supplies the activity through its fragment, and the moment in third
                // supplies its user id and id. The literal 2 is passed through as is.
                Bitmap bitmap = (Bitmap) obj;
                IHomeService iHomeService = (IHomeService) this.first;
                FragmentActivity activity = ((MomentPresenter) this.second).fragment.requireActivity();
                MomentBean momentBean = (MomentBean) this.third;
                iHomeService.shareRoomCardWithTitle(activity, momentBean.getUserId(), 2, bitmap, momentBean.getId());
                return unit;
            }
            case 9: {
                BlockDialog dialog = (BlockDialog) obj;
                dispatchAction();
                return unit;
            }
            case 10:
                onViewClicked((View) obj);
                return unit;
            case 11: {
                // Refreshes the PK top-user seats: the own side's top users fill the views in
                // second and the opponent's fill those in third. A null model or a null score list
                // stops early, and a null pkInfo skips the whole update.
                LivePKModel livePKModel = (LivePKModel) obj;
                PkTopUsersFragment pkTopUsersFragment = (PkTopUsersFragment) this.first;
                PKTopUserSeatView[] ownSeats = (PKTopUserSeatView[]) this.second;
                PKTopUserSeatView[] otherSeats = (PKTopUserSeatView[]) this.third;
                int defaultValue = PkTopUsersFragment.DEFAULT_INDEX;
                pkTopUsersFragment.getClass();
                if (livePKModel == null) {
                    return unit;
                }
                LivePKInfo pkInfo = livePKModel.getPkInfo();
                if (pkInfo != null) {
                    List<PKScoreInfo> score = pkInfo.getScore();
                    if (score == null) {
                        return unit;
                    }
                    // The lazy view model is read again for every comparison. Its hint is the user
                    // id that marks the own side.
                    ViewModelLazy settingsViewModel = pkTopUsersFragment.userViewModel;
                    // Score entry of the own side.
                    Iterator<PKScoreInfo> it = score.iterator();
                    PKScoreInfo pKScoreInfo;
                    while (true) {
                        if (it.hasNext()) {
                            PKScoreInfo next = it.next();
                            // The own entry is the first one whose user id equals the settings
                            // hint; a missing list of top users becomes an empty list.
                            if (Intrinsics.areEqual(next.getUserId(), ((SettingsViewModel) settingsViewModel.getValue()).hint)) {
                                pKScoreInfo = next;
                                break;
                            }
                        } else {
                            pKScoreInfo = null;
                            break;
                        }
                    }
                    List defaultUsers = pKScoreInfo != null ? pKScoreInfo.getTopUser() : null;
                    if (defaultUsers == null) {
                        defaultUsers = CollectionsKt.emptyList();
                    }
                    // Score entry of the opponent.
                    Iterator<PKScoreInfo> it2 = score.iterator();
                    // Takes the first entry whose user id differs from hint, so with more than two
                    // entries any later ones are ignored. For example, with score [B, A] and hint
                    // A, the own entry is A and the opponent is B.
                    PKScoreInfo pKScoreInfo2;
                    while (true) {
                        if (it2.hasNext()) {
                            PKScoreInfo next2 = it2.next();
                            if (!Intrinsics.areEqual(next2.getUserId(), ((SettingsViewModel) settingsViewModel.getValue()).hint)) {
                                pKScoreInfo2 = next2;
                                break;
                            }
                        } else {
                            pKScoreInfo2 = null;
                            break;
                        }
                    }
                    List topUser = pKScoreInfo2 != null ? pKScoreInfo2.getTopUser() : null;
                    if (topUser == null) {
                        topUser = CollectionsKt.emptyList();
                    }
                    // The same update runs for both sides, with true for the own seats and false
                    // for the opponent's.
                    pkTopUsersFragment.updateSeats(defaultUsers, ownSeats, true);
                    pkTopUsersFragment.updateSeats(topUser, otherSeats, false);
                    // A third scan finds the same own entry as the first scan, and its score
                    // decides the empty state below.
                    Iterator<PKScoreInfo> it3 = score.iterator();
                    PKScoreInfo pKScoreInfo3;
                    while (true) {
                        if (it3.hasNext()) {
                            PKScoreInfo next3 = it3.next();
                            if (Intrinsics.areEqual(next3.getUserId(), ((SettingsViewModel) settingsViewModel.getValue()).hint)) {
                                pKScoreInfo3 = next3;
                                break;
                            }
                        } else {
                            pKScoreInfo3 = null;
                            break;
                        }
                    }
                    // The empty-state animation only shows while the own side has no score.
                    if (pKScoreInfo3 != null && pKScoreInfo3.getScore() > 0) {
                        ViewHelper.hide(((DialogFragmentState) pkTopUsersFragment.getBinding()).emptyView);
                        ((DialogFragmentState) pkTopUsersFragment.getBinding()).animationView.setListener(null);
                        return unit;
                    }
                    ((DialogFragmentState) pkTopUsersFragment.getBinding()).emptyView.setVisibility(0);
                    ((DialogFragmentState) pkTopUsersFragment.getBinding()).animationView.setListener(new PlayListener(1));
                    ((DialogFragmentState) pkTopUsersFragment.getBinding()).animationView.startAutoScroll();
                }
                return unit;
            }
            case 12: {
                BlockDialog dialog = (BlockDialog) obj;
                dispatchAction();
                return unit;
            }
            case 13: {
                // Handles the server reply to a lucky-gift banner action. The loading dialog on
                // the activity in first is dismissed for both outcomes.
                ApiResponse apiResponse = (ApiResponse) obj;
                FragmentActivity activity = (FragmentActivity) this.first;
                ViewHelper.dismissFragmentDialog(activity);
                if (!apiResponse.isSuccess()) {
                    // On failure the error key is resolved to localized text, with the key itself
                    // as the fallback, and shown as a toast. A null key passes null text to the
                    // toast helper.
                    Field toastField = ToastUtils.toastTnField;
                    String errMsgKey = apiResponse.getErrMsgKey();
                    ToastUtils.showToastCharSequence(activity, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                } else {
                    // Only a successful reply goes on to the banner handler, with the presenter in
                    // second and the message in third.
                    LuckyGiftBannerPresenter.onBannerClick((LuckyGiftBannerPresenter) this.second, (RoomLuckyGiftNotifyMsg) this.third);
                }
                return unit;
            }
            case 14:
                // A true value stores the description, shows the loading dialog and submits the
                // form; a false one only shows a toast.
                if (((Boolean) obj).booleanValue()) {
                    CreateLiveFragment createLiveFragment = (CreateLiveFragment) this.first;
                    int defaultValue = CreateLiveFragment.DEFAULT_VALUE;
                    // The Editable's text is stored as the description and also passed to
                    // CreateRoomAction. It goes together with the fragment's cover path, cover
                    // file, privacy ordinal and maxLength.
                    SettingsViewModel liveViewModel = createLiveFragment.getLiveViewModel();
                    Editable editable = (Editable) this.second;
                    liveViewModel.description = editable.toString();
                    Context context = (Context) this.third;
                    // The loading dialog appears on the context from third before the event is
                    // sent to the view model.
                    createLiveFragment.helper.show(context, null);
                    ((FileConversionViewModel) createLiveFragment.getViewModel()).onEvent(new CreateRoomAction(editable.toString(), createLiveFragment.coverPath, createLiveFragment.coverFile, createLiveFragment.privacyType.ordinal(), createLiveFragment.maxLength));
                } else {
                    // A false result leaves the form as it is and shows a toast from a fixed
                    // string resource.
                    ToastUtils.showToastRes(2131952227, (Context) this.third);
                }
                return unit;
            case 15:
                onViewClicked((View) obj);
                return unit;
            case 16: {
                BlockDialog dialog = (BlockDialog) obj;
                dispatchAction();
                return unit;
            }
            case 17:
                onViewClicked((View) obj);
                return unit;
            case 18:
                onFailure((Throwable) obj);
                return unit;
            // Any type above 18 lands here and is handled by the default branch of onFailure.
            default:
                onFailure((Throwable) obj);
                return unit;
        }
    }

    /**
     * Handles a Throwable for types 1 and 18. Its default branch serves every other type that
     * invoke sends here, which means values above 18.
     */
    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 1: {
                ((Function1) this.first).invoke(th);
                // The message queue of a datastore actor (its completion handler): closed with the
                // failure, then drained.
                Channel channel = (Channel) this.second;
                channel.close(th);
                // Every element still buffered is passed to this.third together with th. Once the
                // closed queue is empty, poll reports the close cause, which ends the loop.
                while (true) {
                    Object element;
                    try {
                        element = channel.poll();
                    } catch (Throwable closed) {
                        element = null;
                    }
                    if (element == null) {
                        return;
                    }
                    ((Function2) this.third).invoke(element, th);
                }
            }
            case 18:
                // Nothing happens when first is the channel-closed marker.
                if (this.first != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    Function1 function1 = ((BufferedChannel) this.second).onUndeliveredElement;
                    Q_2.p(this.third);
                    throw null;
                }
                return;
            default: {
                // Hands the element in second to the undelivered-element callback in first. Any
                // exception that callback raises comes back wrapped and is reported to the
                // coroutine context in third instead of being thrown.
                Function1 callback = (Function1) this.first;
                CoroutineContext context = (CoroutineContext) this.third;
                UndeliveredElementException undeliveredException = OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, this.second, null);
                if (undeliveredException != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(context, undeliveredException);
                }
                return;
            }
        }
    }

    /**
     * Click handlers for types 2, 3, 4, 6, 10 and 15. Type 17, and any other value that reaches
     * here, runs the default daily-task branch.
     */
    public final void onViewClicked(View view) {
        switch (this.type) {
            case 2: {
                FragmentActivity activity = (FragmentActivity) this.first;
                // Starts the unblock for the room id in second inside the activity's lifecycle
                // scope, so it is cancelled together with that lifecycle. third goes to the task
                // as a Function0.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockRoomTask(activity, (String) this.second, (Function0) this.third, null));
                return;
            }
            case 3: {
                // When no product service is registered, the click does nothing.
                IProductService productService = (IProductService) StringFormatter.getService(IProductService.class);
                if (productService != null) {
                    FirstChargeBannerFragment fragment = (FirstChargeBannerFragment) this.first;
                    Context context = fragment.requireContext();
                    FirstChargeProduct product = (FirstChargeProduct) this.second;
                    // Shows the first-charge dialog for the product in second, hosted by the
                    // fragment in first, with the live first-pay popup kind.
                    LiveRoomPageHost host = new LiveRoomPageHost(fragment);
                    RechargePopupInfo popupInfo = RechargePopupInfo.LIVE_FIRST_PAY;
                    String source = (String) ((Ref.ObjectRef) this.third).element;
                    productService.showFirstChargeDialog(context, product, host, popupInfo);
                }
                return;
            }
            case 4: {
                TextMessageHolder binding = (TextMessageHolder) this.first;
                // Shows the spinner (0 is VISIBLE) and hides the translate icon while keeping its
                // space (4 is INVISIBLE).
                binding.progressBar.setVisibility(0);
                binding.translateIcon.setVisibility(4);
                TextMessageBinder textMessageBinder = (TextMessageBinder) this.third;
                TextMessage textMessage = (TextMessage) this.second;
                // A translation on screen is hidden again. Otherwise a stored translation is
                // shown, and a request is made only when the translation is null or empty.
                if (textMessage.getShowTranslate()) {
                    textMessage.setShowTranslate(false);
                    textMessageBinder.getClass();
                    TextMessageBinder.bindTranslate(false, binding, textMessage);
                } else {
                    String translateText = textMessage.getTranslateText();
                    if (translateText == null || translateText.length() == 0) {
                        // No translation yet: request one.
                        ChatMessageListener chatMessageListener = textMessageBinder.presenter;
                        if (chatMessageListener != null) {
                            ViewModelFragment fragment = chatMessageListener.fragment;
                            MessageViewModel messageViewModel = (MessageViewModel) fragment.getViewModel();
                            String text = textMessage.getText();
                            // A message with null text is sent for translation as an empty string.
                            if (text == null) {
                                text = "";
                            }
                            // Receives the message and the fragment as its captures for when the
                            // translation returns.
                            UiActionHandler onTranslated = new UiActionHandler(11, textMessage, fragment);
                            messageViewModel.getClass();
                            // The request runs in the view model's scope, so clearing the view
                            // model cancels it.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(messageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChatSessionCoroutine(text, onTranslated, null));
                        }
                    } else {
                        textMessage.setShowTranslate(true);
                        textMessageBinder.getClass();
                        TextMessageBinder.bindTranslate(true, binding, textMessage);
                    }
                }
                return;
            }
            case 6: {
                // Expands a comment's replies. A position of -1, a null comment, null replies or
                // an empty reply list all leave the view unchanged.
                CommentViewHolder commentViewHolder = (CommentViewHolder) this.first;
                CommentItem commentItem = (CommentItem) this.second;
                List replyList = null;
                if (commentViewHolder.position != -1 && commentItem != null) {
                    ArrayList<ReplyItem> replies = commentItem.getReplies();
                    if (replies != null) {
                        replyList = CollectionsKt.toList(replies);
                    }
                }
                Collection collection = (Collection) replyList;
                if (collection == null || collection.isEmpty()) {
                    return;
                }
                ((ReplyAdapter) this.third).addItems(collection);
                // position is incremented after each expansion. The reply-count label is then
                // removed from layout (8 is GONE) and the reply list shown (0 is VISIBLE).
                commentViewHolder.position++;
                CommentBinding binding2 = commentViewHolder.binding2;
                ((TextView) binding2.replyCountView).setVisibility(8);
                ((ShapeRecyclerView) binding2.replyList).setVisibility(0);
                return;
            }
            case 10: {
                // Toggles the like: the count string is parsed, moved by one, formatted for the
                // view, third is invoked, then the flag and count are written back. For example, a
                // liked moment with count "12" becomes 11 and unliked, and an unliked one becomes
                // 13 and liked. A count that is not a plain integer makes parseInt throw before
                // anything changes.
                MomentBean momentBean = (MomentBean) this.first;
                int likeCount;
                if (momentBean.isLike()) {
                    likeCount = Integer.parseInt(momentBean.getLikeCount()) - 1;
                    DynamicActionView dynamicActionView = (DynamicActionView) this.second;
                    DefaultStyles.defaultStyle.getClass();
                    String strF = AppHolder.formatCount(likeCount);
                    int defaultValue = DynamicActionView.DEFAULT_VALUE;
                    dynamicActionView.updateLikeCount(strF, false);
                    ((Function0) this.third).invoke();
                    momentBean.setLike(false);
                } else {
                    likeCount = Integer.parseInt(momentBean.getLikeCount()) + 1;
                    DynamicActionView dynamicActionView = (DynamicActionView) this.second;
                    DefaultStyles.defaultStyle.getClass();
                    String strF2 = AppHolder.formatCount(likeCount);
                    int defaultValue = DynamicActionView.DEFAULT_VALUE;
                    dynamicActionView.updateLikeCount(strF2, true);
                    ((Function0) this.third).invoke();
                    momentBean.setLike(true);
                }
                // The moment stores the raw number, while the view received the formatted text.
                momentBean.setLikeCount(String.valueOf(likeCount));
                return;
            }
            case 15: {
                // The job held in first is handed to Job.cancel before the view is hidden.
                Job job = (Job) ((Ref.ObjectRef) this.first).element;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                LivePushView livePushView = (LivePushView) this.second;
                // The tag is cleared and the banner hidden before any navigation.
                livePushView.setTag(null);
                ViewHelper.hide(livePushView);
                // The click is logged to both analytics libraries. A Firebase exception is only
                // printed, so entering the room still happens.
                TDAnalytics.track("live_noti_in_app_click");
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("live_noti_in_app_click", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Emptying the queue and resetting the showing flag drops any waiting push banners
                // before the live room opens.
                PushNotifier.queue.clear();
                PushNotifier.isShowing = false;
                LiveRoomPushNotify liveRoomPushNotify = (LiveRoomPushNotify) this.third;
                // Opens the live room of the streamer and live id carried by the notification in
                // third, with PUSH as the entrance source.
                LiveEnter.enterLive(liveRoomPushNotify.getStreamerId(), liveRoomPushNotify.getLiveId(), EntranceSource.PUSH);
                return;
            }
            default: {
                // Daily-task button handler (type 17). Until the fragment has loaded it only shows
                // a toast; after that it acts on the task status of the item in second.
                TaskButtonBinder taskButtonBinder = (TaskButtonBinder) this.first;
                SelriRioState selriRioState = (SelriRioState) this.second;
                SelriRioFragment selriRioFragment = (SelriRioFragment) this.third;
                int defaultValue = TaskButtonBinder.DEFAULT_VALUE;
                taskButtonBinder.getClass();
                if (!selriRioFragment.hasLoaded) {
                    Field toastField = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(selriRioFragment.requireContext(), ViewHelper.resolveI18nString("daily_task_agentleader_cant_do_toast", "daily_task_agentleader_cant_do_toast"));
                    return;
                }
                // True when the hosting activity is anything other than RewardsCenterActivity. It
                // decides between opening pages and opening dialogs.
                boolean notInRewardsCenter = !(selriRioFragment.requireActivity() instanceof RewardsCenterActivity);
                // The adapter position is read now and later handed to the claim coroutine.
                int adapterPosition = taskButtonBinder.getAdapterPosition();
                StreamerTaskItemModel streamerTaskItemModel = selriRioState.getItem();
                Integer taskStatus = streamerTaskItemModel != null ? streamerTaskItemModel.getTaskStatus() : null;
                // Status 1: go do the task; status 2: claim the reward.
                if (taskStatus != null && taskStatus.intValue() == 1) {
                    ViewBinding viewBinding = taskButtonBinder.binding;
                    // Action 0 dismisses a hosting dialog fragment if there is one, else asks for
                    // permissions. Action 1 opens the invite-PK dialog outside the rewards center
                    // and asks for permissions inside it. Action 2 opens the rank list as a page
                    // inside the rewards center and as a dialog elsewhere. Any other action does
                    // nothing.
                    int actionType = selriRioState.getType();
                    Context context;
                    PermissionLiveHandler permissionHandler;
                    if (actionType == 0) {
                        Fragment parentFragment = selriRioFragment.getParentFragment();
                        // Inside a dialog parent only the dialog is dismissed, and no permission
                        // request follows.
                        if (parentFragment instanceof DialogFragment) {
                            ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                            return;
                        }
                        context = viewBinding.getRoot().getContext();
                        permissionHandler = new PermissionLiveHandler(context, 1);
                    } else if (actionType != 1) {
                        if (actionType != 2) {
                            return;
                        }
                        if (!notInRewardsCenter) {
                            Context rankContext = viewBinding.getRoot().getContext();
                            ARouter.getInstance();
                            ARouter.getInstance().build("/rank/rank_list_live").navigation(rankContext);
                            return;
                        }
                        Fragment parentFragment2 = selriRioFragment.getParentFragment();
                        // A missing parent or grandparent, or a route result that is not a
                        // BaseFragment, ends the click with nothing shown.
                        if (parentFragment2 == null || (parentFragment2 = parentFragment2.getParentFragment()) == null) {
                            return;
                        }
                        ARouter.getInstance();
                        Fragment rankDialog = (Fragment) ARouter.getInstance().build("/rank/rank_list_live_dialog").navigation();
                        if (!(rankDialog instanceof BaseFragment)) {
                            return;
                        }
                        // The rank dialog is attached to the grandparent's child fragment manager.
                        // The direct parent is then dismissed if it is a dialog.
                        FragmentManager childFragmentManager = parentFragment2.getChildFragmentManager();
                        int dialogDefault = BaseFragment.DEFAULT_VALUE;
                        ((BaseFragment) rankDialog).showDialog(childFragmentManager, (android.os.Bundle) null);
                        Fragment parentFragment3 = selriRioFragment.getParentFragment();
                        if (!(parentFragment3 instanceof DialogFragment)) {
                            return;
                        }
                        ((DialogFragment) parentFragment3).dismissAllowingStateLoss();
                        return;
                    } else {
                        if (notInRewardsCenter) {
                            Fragment parentFragment4 = selriRioFragment.getParentFragment();
                            if (parentFragment4 == null || (parentFragment4 = parentFragment4.getParentFragment()) == null) {
                                return;
                            }
                            ARouter.getInstance();
                            Fragment invitePkDialog = (Fragment) ARouter.getInstance().build("/live/invite_pk").navigation();
                            if (!(invitePkDialog instanceof BaseFragment)) {
                                return;
                            }
                            // Same order as the rank branch: show on the grandparent's child
                            // manager, then dismiss a dialog parent.
                            FragmentManager childFragmentManager = parentFragment4.getChildFragmentManager();
                            int dialogDefault = BaseFragment.DEFAULT_VALUE;
                            ((BaseFragment) invitePkDialog).showDialog(childFragmentManager, (android.os.Bundle) null);
                            Fragment parentFragment5 = selriRioFragment.getParentFragment();
                            if (!(parentFragment5 instanceof DialogFragment)) {
                                return;
                            }
                            ((DialogFragment) parentFragment5).dismissAllowingStateLoss();
                            return;
                        }
                        context = viewBinding.getRoot().getContext();
                        permissionHandler = new PermissionLiveHandler(context, 1);
                    }
                    // Both permission paths end here, with a PermissionLiveHandler of kind 1 on
                    // the binding root's context.
                    PermissionUtils.requestPermissions(permissionHandler, context);
                    return;
                }
                // A missing item, or any status other than 1 or 2, ignores the click.
                if (taskStatus == null || taskStatus.intValue() != 2) {
                    return;
                }
                // Claiming first shows the loading dialog. ClaimRewardAction then runs in the
                // fragment's lifecycle scope with the binder, the state and the adapter position
                // read earlier.
                ViewHelper.showFragmentDialog(selriRioFragment.requireActivity());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selriRioFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClaimRewardAction(taskButtonBinder, selriRioFragment, selriRioState, selriRioFragment, adapterPosition));
                return;
            }
        }
    }

    /**
     * Runs after a BlockDialog is confirmed, for types 5, 7, 9 and 12. Type 16 and any other value
     * take the default black-list branch.
     */
    public final void dispatchAction() {
        switch (this.type) {
            case 5: {
                RelationSheetFragment relationSheetFragment = (RelationSheetFragment) this.first;
                // second must hold a numeric user id string, otherwise parseLong throws before
                // anything is launched.
                long uid = Long.parseLong((String) this.second);
                int initialState = RelationSheetFragment.INITIAL_STATE;
                relationSheetFragment.getClass();
                // The block runs in the fragment's lifecycle scope. The dialog in third is
                // dismissed right after the launch, without waiting for the result.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(relationSheetFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetBlockCoroutine(relationSheetFragment, true, uid, null));
                ((BlockDialog) this.third).dismissDialog();
                return;
            }
            case 7: {
                DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) this.first;
                // Here the dialog is in second and the id in third, the reverse of the slot order
                // in case 5.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dynamicDetailsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockDynamicCoroutine(dynamicDetailsActivity, (String) this.third, null));
                ((BlockDialog) this.second).dismissDialog();
                return;
            }
            case 9: {
                MomentPresenter momentActionHelper = (MomentPresenter) this.first;
                // Same slot order as case 7. The coroutine uses the lifecycle scope of the
                // presenter's fragment, and the dialog closes right after the launch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(momentActionHelper.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockUserCoroutine(momentActionHelper, (String) this.third, null));
                ((BlockDialog) this.second).dismissDialog();
                return;
            }
            case 12: {
                FragmentActivity activity = (FragmentActivity) this.first;
                // Shows the loading dialog and runs the seat action with an ActionHandler of kind
                // 2 holding the activity and the dialog. This branch does not dismiss the dialog
                // itself.
                ViewHelper.showFragmentDialog(activity);
                SeatLiveFragment seatLiveFragment = (SeatLiveFragment) this.second;
                int defaultIndex = SeatLiveFragment.DEFAULT_INDEX;
                seatLiveFragment.getViewModel().runAction(seatLiveFragment.getSeatId(), new ActionHandler(2, activity, (BlockDialog) this.third));
                return;
            }
            default: {
                BaseModelActivity blackListActivity = (BlackListActivity) this.first;
                // The loading dialog appears on the black-list activity before the request starts.
                ViewHelper.showFragmentDialog(blackListActivity);
                UserListViewModel viewModel = (UserListViewModel) blackListActivity.getViewModel();
                long uid = ((User) this.second).getUid();
                viewModel.getClass();
                // Launches FollowStateCoroutine for the uid of the user in second in the view
                // model's scope. The dialog in third is then dismissed at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowStateCoroutine(viewModel, uid, null));
                ((BlockDialog) this.third).dismissDialog();
                return;
            }
        }
    }
}

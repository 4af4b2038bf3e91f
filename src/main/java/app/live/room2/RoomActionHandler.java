/*
 * A one-argument Kotlin function bound to the create-live fragment; its kind picks one of two
 * jobs. With kind 0 it handles a click: it checks that a title and a cover are present, shows a
 * localized prompt and stops if either is missing, and otherwise requests permissions through a
 * dispatcher that carries the title and context. Any other kind handles LiveRoomEvent results. A
 * recent config prefills the form, a creation success joins the room, RTC channel and chat room as
 * anchor, and a creation failure shows a ban or error message. Every path returns Unit.
 */
package app.live.room2;

import session.UserSession;

import app.store.UserInfoStore;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.action.ActionDispatcher;
import app.analytics.EventTracker;
import app.events.SdkUtils;
import app.events2.AppHolder;
import app.flow.PermissionUtils;
import app.flow.ToastUtils;
import app.home.feed.ViewActionHandler;
import app.live.room.LiveRoomHelper;
import app.room.FeedViewModel;
import app.room.PeriodicReportCoroutine;
import app.room.SettingsViewModel;
import app.signal.UserService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.room.ui.RoomUserUpdateListener;
import live.room.ui.ViewHelper;

import role.LiveRole;
import livetypes.PriceVisibility;

import room.result.CreateLiveRoomFailure;
import room.result.CreateLiveRoomSuccess;
import room.result.LiveRoomEvent;
import room.result.RecentRoomConfig;

import app.feedevent.FeedSelectedEvent;

import router.ArouterRouter;

import locator.ServiceLocator;

import text.StringUtils;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.room.CreateRoomResult;
import com.cb.httpworker.response.room.RoomConfig;
import com.cb.im.sdk.base.ChatRoomService;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind is fixed at construction: 0 means the argument is a View, and any other value means it is a
 * LiveRoomEvent.
 */
public final class RoomActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final CreateLiveFragment owner;

    public RoomActionHandler(CreateLiveFragment owner, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                View view = (View) o;
                Context context = view.getContext();
                int idx = CreateLiveFragment.initialValue;
                Editable title = owner.getBinding().edtTitle.getText();
                if (StringUtils.trim(title).length() == 0) {
                    Field helper = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(context, ViewHelper.resolveI18nString("edit_prompt2", "edit_prompt2"));
                    break;
                }
                // A cover counts as present if a local file is set or the cover path is non-empty;
                // the prompt shows only when both are missing, using the same key as the title
                // check.
                if (owner.coverFile == null) {
                    String coverPath = owner.coverPath;
                    if (coverPath == null || coverPath.length() == 0) {
                        Field helper2 = ToastUtils.toastTnField;
                        ToastUtils.showToastCharSequence(context, ViewHelper.resolveI18nString("edit_prompt2", "edit_prompt2"));
                        break;
                    }
                }

                if (owner.privacyType == PriceVisibility.PRIVATE) {
                    LiveRoomHelper.defaultConfig.getClass();
                    AppHolder.get().getClass();
                }

                // Reached only when both checks pass; the dispatcher gets the Editable object
                // itself along with the owner and context.
                PermissionUtils.requestPermissions(new ActionDispatcher(owner, title, context, 14), owner);
                break;
            }
            default: {
                // Event types other than the three handled below pass through with no effect.
                LiveRoomEvent event = (LiveRoomEvent) o;
                if (event instanceof RecentRoomConfig) {
                    RecentRoomConfig config = (RecentRoomConfig) event;
                    RoomConfig data = config.config;

                    // maxLength holds the private room price; the price picker in
                    // ToolbarClickListener reads it back as the current price.
                    owner.maxLength = data.getPrivateRoomPrice();

                    LiveRoomHelper.defaultConfig.getClass();
                    LiveRoomHelper helper = AppHolder.get();
                    data.getLiveStreamAuditTimes();
                    helper.getClass();

                    // The server cover path is stored first; the header load and the view model
                    // URL below both read it.
                    owner.coverPath = data.getRoomCover();
                    owner.updateCoverVisibility();
                    owner.getBinding().edtTitle.setText(data.getRoomName());

                    CreateLiveFragment fragment = owner;
                    // A locally picked cover file takes precedence: the server cover is drawn into
                    // the header only when no file is set.
                    if (fragment.coverFile == null) {
                        CreateLiveFragment cf = owner;
                        String url = cf.coverPath;
                        Integer placeholder = 2131231439;
                        SdkUtils.loadInto(cf.getBinding().ivHeader, url, placeholder, false, null, 8.0f, null, null, null, 988);
                    }

                    // The view model URL gets the server path even when a local file was chosen.
                    owner.getLiveViewModel().url = owner.coverPath;
                    owner.getBinding().tvLivePrivacy.setVisibility(0);
                    long time = data.getSystemTime();
                    // The system time is treated as epoch milliseconds and printed as a date in
                    // GMT+8 whatever the device zone; for example, 0 gives 1970/01/01 UTC+8.
                    SimpleDateFormat format = new SimpleDateFormat(String.valueOf(new StringBuilder("yyyy/").append("MM/dd")));
                    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    String formattedDate = format.format(Long.valueOf(time));
                    String timeZone = formattedDate.concat(" UTC+8");
                    owner.getBinding().tvActionTitle.setText(timeZone);

                    // Launched in the fragment's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverChangedCoroutine(owner, null));

                    CreateLiveFragment.updatePrivacyView(owner);
                } else if (event instanceof CreateLiveRoomSuccess) {
                    CreateLiveRoomSuccess success = (CreateLiveRoomSuccess) event;
                    // Closes the loading indicator before the rest of the success work.
                    owner.helper.dismissLoading2();

                    // The chosen privacy, new live id and current user id go into the settings
                    // view model as visibility, tag and hint, the same fields updateCurrentRoom
                    // fills from a feed.
                    owner.getLiveViewModel().visibility = owner.privacyType;

                    CreateRoomResult data = success.info;
                    owner.getLiveViewModel().tag = data.getLiveId();

                    SettingsViewModel liveViewModel = owner.getLiveViewModel();
                    Lazy sessionLazy = UserInfoStore.provider;
                    liveViewModel.hint = UserSession.getInstance().getUserIdString();

                    // The feed view model is flagged for refresh, starts its periodic report in
                    // its own view model scope rather than the fragment's, and is told that the
                    // new live id is selected.
                    FeedViewModel feedVm = (FeedViewModel) owner.userViewModel.getValue();
                    feedVm.pendingRefresh = true;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(feedVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicReportCoroutine(feedVm, null));
                    feedVm.handleEvent(new FeedSelectedEvent(data.getLiveId()));

                    LiveRoomHelper.defaultConfig.getClass();
                    // Joins with the current user's id string and the new live id as
                    // LiveRole.Anchor.
                    AppHolder.get().joinRoom(UserSession.getInstance().getUserIdString(), data.getLiveId(), LiveRole.Anchor);

                    LiveRoomHelper helper = AppHolder.get();
                    helper.getClass();
                    helper.notifyStream(new app.live.room.RoomActionHandler(helper, 2));

                    long heldUserId = UserSession.getInstance().getUserId();
                    UserService userService = helper.getUserService();
                    // The long user id is narrowed to int, which keeps only its low 32 bits.
                    int uid = (int) heldUserId;
                    String token = data.getRtcToken();
                    // A null token or channel becomes an empty string before joinChannel.
                    if (token == null) token = "";
                    String channel = data.getChannelId();
                    if (channel == null) channel = "";
                    int joinResult = userService.joinChannel(uid, token, channel);

                    int flag1 = 0;
                    String channelId = data.getChannelId();
                    // channel ends up as the returned channel id, or as the empty string when none
                    // came back; that one value becomes the helper's channel name, the chat
                    // observer's live id and the chat room to join.
                    if (channelId != null) channel = channelId;
                    helper.channelName = channel;

                    ((RoomUserUpdateListener) helper.chatObserverLazy.getValue()).liveId = channel;
                    ((ChatRoomService) ServiceLocator.get(ChatRoomService.class)).joinChatRoom(channel, -1, new ArouterRouter(0));

                    // Any non-zero join result sends an extra stream notification that carries the
                    // room data; zero skips it.
                    if (joinResult != 0) flag1 = 1;
                    if (flag1 != 0) {
                        helper.notifyStream(new ViewActionHandler(data, 2));
                    }

                    // The analytics event carries only the live id.
                    Map<String, Object> dataMap = Collections.<String, Object>singletonMap("live_id", data.getLiveId());
                    EventTracker.trackEventWithParams("anchor_start_live", dataMap);
                } else if (event instanceof CreateLiveRoomFailure) {
                    CreateLiveRoomFailure failure = (CreateLiveRoomFailure) event;
                    owner.helper.dismissLoading2();

                    // getContext is null once the fragment is detached, and then no message is
                    // shown.
                    Context lifecycleContext = owner.getContext();
                    if (lifecycleContext != null) {
                        ApiResponse apiData = failure.result;
                        // For a ban, the error key's localized text is used as a format string
                        // with two arguments: the ban end and the localized reason.
                        if (apiData.isBan()) {
                            CreateRoomResult dataRoom = (CreateRoomResult) apiData.getData();
                            // end stays -1 when no data comes with the ban; any end of 0 or less
                            // selects the permanent wording.
                            long end = -1;
                            if (dataRoom != null) {
                                end = dataRoom.getEnd_time();
                            }
                            Field toastTn = ToastUtils.toastTnField;
                            Context ctx = owner.requireContext();
                            String errKeyBan = apiData.getErrMsgKey();
                            // Stays null when the response has no error key.
                            CharSequence char2 = null;
                            if (errKeyBan != null) {
                                String banRes = ViewHelper.resolveI18nString(errKeyBan, errKeyBan);
                                String endBan;
                                if (end <= 0) {
                                    endBan = ViewHelper.resolveI18nString("permanent", "permanent");
                                } else {
                                    // A positive end is read as epoch milliseconds and shown in
                                    // the device's default zone and locale.
                                    SimpleDateFormat ms = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                                    endBan = ms.format(new Date(end));
                                }
                                // Stays null when the data or its reason key is missing.
                                String x = null;
                                CreateRoomResult errKeyData = (CreateRoomResult) apiData.getData();
                                if (errKeyData != null) {
                                    String res = errKeyData.getReasonKey();
                                    if (res != null) {
                                        x = ViewHelper.resolveI18nString(res, res);
                                    }
                                }
                                char2 = String.format(banRes, Arrays.copyOf(new Object[]{endBan, x}, 2));
                            }
                            ToastUtils.showToastString(ctx, (String) char2);
                        } else {
                            Field toastBan = ToastUtils.toastTnField;
                            String errKeyBan = apiData.getErrMsgKey();
                            CharSequence msg = null;
                            if (errKeyBan != null) {
                                // Non-ban errors pass the server's error text as the second
                                // argument, where the other lookups pass the key itself.
                                msg = ViewHelper.resolveI18nString(errKeyBan, apiData.getErrMsg());
                            }
                            ToastUtils.showToastCharSequence(lifecycleContext, msg);
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }}

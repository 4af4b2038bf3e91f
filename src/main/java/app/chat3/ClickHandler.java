/*
 * Drives the chat screen from one Function1 type: invoke either passes a View on to onClick, or
 * for modes 1 and 5 handles a gift result or a ChatEvent. onClick covers several screen actions:
 * entering the partner's live room, opening the gift panel, asking for media permission, hiding
 * the input bar, closing the screen and opening a user profile. ChatEvent handling fills the
 * message adapter and keeps the partner's avatar, live tag and title bar in step with user info.
 * It also shows toasts. Every path reads or writes state held on the shared ChatFragment.
 */
package app.chat3;

import session.UserSession;

import live.room.ui.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.global.route.provider.ILiveService;
import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.user.BanModel;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import app.grid.BaseListAdapter;
import app.chat.message.MessageAdapter;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.store.UserInfoStore;
import app.flow.ToastUtils;
import app.scene.EntranceSource;
import app.scene.LiveImChatType;
import app.camera.StringFormatter;
import gift.GiftDialogConfig;
import gift.GiftItemInfo;
import live.LiveEnter;
import util.DimensionUtils;
import base.BaseFragment;
import binding.BlockContentBinding;
import app.chat.databinding.ChatBinding;
import app.chat.event.ChatEvent;
import app.chat.event.ListEvent;
import app.chat.event.NewMessageEvent;
import app.chat.event.MessageEvent;
import app.chat.event.RelationStatusEvent;
import app.chat.event.UserInfoEvent;
import app.chat.event.ToastEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/** Click handlers and callbacks of the chat screen; the mode selects the action. */
public final class ClickHandler extends Lambda implements Function1 {

    /**
     * This is the screen that every action reads and changes. The mode 1 handler built in the gift
     * case shares the same fragment.
     */
    public final ChatFragment fragment;
    /**
     * Picks the branch in both onClick and invoke. onClick sends every mode it does not list, such
     * as 1 and 5, to the user detail page.
     */
    public final int mode;

    public ClickHandler(ChatFragment fragment, int mode) {
        // An arity of 1 matches Function1, so Kotlin callers can use this object as a one-argument
        // lambda.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Object tag = view.getTag();
                // The tag must be a non-empty String. It is read as the live id that the
                // UserInfoEvent branch puts on liveTag. With any other tag the click does nothing.
                if (tag != null && (tag instanceof String) && ((CharSequence) tag).length() > 0) {

                    int status = ChatFragment.INITIAL_VALUE;
                    // Entry is skipped while the live service reports that the user is living.
                    if (!((ILiveService) fragment.liveServiceLazy.getValue()).isLiving()) {

                        TDAnalytics.track("live_btn_click");
                        // Only the Firebase call is guarded: its failure is printed and entry
                        // still goes ahead. TDAnalytics.track above runs without a guard.
                        try {
                            FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                            if (analytics != null) {
                                analytics.logEvent("live_btn_click", null);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        EntranceSource source = EntranceSource.IM_DETAILS_PERSONAL_STATUS;
                        String liveId = (String) tag;

                        // userId is a typed String, so String.valueOf turns a null id into the
                        // text "null" rather than failing.
                        LiveEnter.enterLive(String.valueOf(fragment.userId), liveId, source);
                    }
                }
                return;
            }

            case 2: {
                String targetId = fragment.userId;
                // A null user id becomes an empty target, so the gift config always gets a String.
                if (targetId == null) {
                    targetId = "";
                }

                IProductService productService = (IProductService) StringFormatter.getService(IProductService.class);
                Context context = view.getContext();

                GiftDialogConfig config = new GiftDialogConfig(null, targetId,
                        fragment.isLiveRoom() ? LiveImChatType.LIVE_IM_CHAT : LiveImChatType.IM_CHAT, 5);
                // Gift results come back to a mode 1 handler on the same fragment, and that
                // handler only shows the ban toast. The int callback ignores its value.
                Function1 handler1 = new ClickHandler(fragment, 1);
                Function1 handler2 = NoOpHandler.SINGLE_ARG_INT;
                productService.createProductView(context, config, handler1, handler2);
                return;
            }

            case 3: {
                int status = ChatFragment.INITIAL_VALUE;
                fragment.requestMediaPermission(NoOpHandler.SINGLE_ARG_STRING, new FloatFlagProvider(fragment, 1));
                return;
            }

            case 4:
                ChatFragment.toggleInputBar(fragment, false);
                return;

            case 6: {
                int status = ChatFragment.INITIAL_VALUE;
                // In a live room, the parent is closed only when it is a BaseFragment.
                // Otherwise the click does nothing there.
                if (fragment.isLiveRoom()) {
                    if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof BaseFragment) {
                        ((BaseFragment) fragment.getParentFragment()).close();
                    }
                } else {
                    // Outside a live room the hosting activity is finished. If the fragment is
                    // detached, getActivity is null and nothing happens.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }

            default:
                // Covers modes 1 and 5 and any other unlisted mode when the handler is called as a
                // click.
                ChatFragment.openUserDetail(fragment, fragment.userId);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Modes 1 and 5 read value as a GiftItemInfo and a ChatEvent. Every other mode casts value
        // to View and runs onClick, so a non-View argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                onClick((View) value);
                return Unit.INSTANCE;

            case 1: {
                GiftItemInfo diceInfo = (GiftItemInfo) value;
                String userId = this.fragment.userId;

                // The toast shows only when a partner id exists and the session's ban model says
                // the user is banned. Otherwise the gift result is ignored.
                if (userId != null && userId.length() != 0) {
                    Lazy provider = UserInfoStore.provider;
                    BanModel ban = UserSession.getInstance().getBanModel();
                    if (ban != null && ban.isBan()) {
                        long time = ban.getEnd_time();
                        // The i18n key is kept in banInfo and also serves as the fallback text.
                        // The resolved string is used as a format with two slots: end time, then
                        // reason.
                        String key = UserSession.getInstance().banInfo.getString("ban_key", "");

                        Field toastField = ToastUtils.toastTnField;
                        Context ctx = this.fragment.requireContext();
                        String msg = ViewHelper.resolveI18nString(key, key);
                        Object[] params = new Object[2];

                        // An end time of zero or below means a permanent ban and fills the first
                        // slot with the resolved "permanent" text. A positive value is taken as
                        // epoch milliseconds and printed as yyyy-MM-dd HH:mm in the device locale.
                        if (time <= 0) {
                            String forever = ViewHelper.resolveI18nString("permanent", "permanent");
                            params[0] = forever;
                        } else {
                            Locale locale = Locale.getDefault();
                            Date date = new Date(time);
                            params[0] = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(date);
                        }
                        String reason = ban.getReasonKey();
                        params[1] = ViewHelper.resolveI18nString(reason, reason);
                        // String.format ignores arguments beyond the slots the resolved text has.
                        ToastUtils.showToastCharSequence(ctx, String.format(msg, Arrays.copyOf(params, 2)));
                    }
                }
                return Unit.INSTANCE;
            }

            case 2:
                onClick((View) value);
                return Unit.INSTANCE;

            case 3:
                onClick((View) value);
                return Unit.INSTANCE;

            case 4:
                onClick((View) value);
                return Unit.INSTANCE;

            case 5: {
                ChatEvent event = (ChatEvent) value;
                ChatFragment fragment = this.fragment;
                int flag = ChatFragment.INITIAL_VALUE;
                fragment.getClass();
                if (event instanceof ListEvent) {

                    ((ChatBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                    BaseListAdapter adapter = fragment.messageAdapter;
                    // This is measured before insertion. It is true only when the adapter is
                    // missing or shows no items, which means a first load.
                    boolean isNewList = adapter == null || adapter.displayItems.size() == 0;

                    Collection items = (Collection) ((ListEvent) event).a;
                    if (items != null && !items.isEmpty()) {
                        BaseListAdapter baseAdapter = fragment.messageAdapter;
                        if (baseAdapter != null) {
                            // Older messages go in at index 0, above the current ones. A null or
                            // empty page inserts nothing.
                            baseAdapter.insertItems(0, (Collection) ((ListEvent) event).a);
                        }
                    }

                    // Example: with 0 items shown, a page of 20 arrives and the list jumps to the
                    // bottom without animation. With 20 shown, a further page of 20 is prepended
                    // and the scroll position is kept.
                    if (isNewList) {
                        fragment.scrollToBottom(false);
                    }

                } else if (event instanceof NewMessageEvent) {

                    MessageAdapter messageAdapter = fragment.messageAdapter;
                    // The list scrolls with animation only when updateMessage returns true. A
                    // false result leaves the position alone.
                    if (messageAdapter != null && messageAdapter.updateMessage(((NewMessageEvent) event).b)) {
                        fragment.scrollToBottom(true);
                    }

                } else if (event instanceof MessageEvent) {

                    MessageAdapter messageAdapter = fragment.messageAdapter;
                    if (messageAdapter != null) {
                        // An existing message is changed in place, with no scroll.
                        messageAdapter.updateMessage(((MessageEvent) event).a);
                    }

                } else if (event instanceof RelationStatusEvent) {

                    // The status is only stored here. No view is refreshed.
                    fragment.relationStatus = ((RelationStatusEvent) event).a;
                } else if (event instanceof UserInfoEvent) {

                    UserDetailInfo userInfo = ((UserInfoEvent) event).a;
                    MessageAdapter messageAdapter = fragment.messageAdapter;
                    if (messageAdapter != null) {
                        String avatar = userInfo.getAvatar();
                        String avatarFrame = userInfo.getAvatarFrame();
                        // A null frame becomes "".
                        messageAdapter.partnerAvatar = avatar;
                        messageAdapter.partnerFrame = avatarFrame != null ? avatarFrame : "";
                        // Walks displayItems under the adapter lock. index counts every item, so
                        // positions match, but only received messages are refreshed, with
                        // partnerAvatar as the payload.
                        synchronized (messageAdapter.lock) {
                            int index = 0;
                            for (Object item : messageAdapter.displayItems) {
                                if (((IMMessage) item).messageDirection == MessageDirection.RECEIVE) {
                                    messageAdapter.notifyItemChanged(index, messageAdapter.partnerAvatar);
                                }
                                index++;
                            }
                        }
                    }

                    ((ChatBinding) fragment.getBinding()).liveTag
                            .setVisibility(userInfo.isLive() ? View.VISIBLE : View.GONE);
                    ((ChatBinding) fragment.getBinding()).liveTag.setTag(userInfo.getLiveId());

                    // A titleBarBinding that was never set throws
                    // UninitializedPropertyAccessException. User info must therefore not arrive
                    // before the title bar is bound. liveTag above shows only while the partner is
                    // live, and its tag is the live id that onClick mode 0 reads.
                    BlockContentBinding titleBarBinding = fragment.titleBarBinding;
                    if (titleBarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
                        throw null;
                    }
                    // After the name is set, the send icon is enabled from the raw, untrimmed text
                    // length. Whitespace-only input therefore enables it here, unlike the trimmed
                    // check in TextChangeListener mode 0.
                    titleBarBinding.nameText.setText(userInfo.getUserName());

                    ((ImageView) ((ChatBinding) fragment.getBinding()).inputBar.actionIcon)
                            .setEnabled(((EditText) ((ChatBinding) fragment.getBinding()).inputBar.editText)
                                    .getText().length() > 0);
                    fragment.bindUserInfo(userInfo);

                    // The follow button is shown for users who are not official. For official
                    // users this branch leaves it as it was and never hides it.
                    if (!userInfo.getOfficial()) {
                        ((ChatBinding) fragment.getBinding()).actionBar.followButton.setVisibility(View.VISIBLE);
                    }

                } else if (event instanceof ToastEvent) {
                    Context toastContext = fragment.getContext();
                    // A detached fragment has no context, and the toast is dropped.
                    if (toastContext != null) {
                        Field toastField = ToastUtils.toastTnField;
                        String message = null;
                        // b is an i18n key, resolved with a as the fallback. With no key, a is
                        // shown as it is.
                        if (((ToastEvent) event).b != null) {
                            message = ViewHelper.resolveI18nString(((ToastEvent) event).b, ((ToastEvent) event).a);
                        } else {
                            message = ((ToastEvent) event).a;
                        }
                        ToastUtils.showToastCharSequence(toastContext, message);
                    }
                }
                return Unit.INSTANCE;
            }

            case 6:
                onClick((View) value);
                return Unit.INSTANCE;

            default:
                onClick((View) value);
                return Unit.INSTANCE;
        }
    }
}

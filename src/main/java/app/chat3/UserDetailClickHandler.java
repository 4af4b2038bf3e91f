/*
 * Handles view clicks and a block-state callback for a ChatFragment, with the branch fixed by a
 * kind number. Kind 0 shows the avatar dialog when the user is blocked by me. Otherwise it sends
 * the typed text, unless the session's ban model marks a ban, in which case a toast describes the
 * ban. Kind 2 opens the relation sheet and hands it a kind 1 handler. That handler receives the
 * new block state as a Boolean, writes it into the user info and relation status, and rebinds the
 * user info.
 */
package app.chat3;

import session.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.action.TaskDispatcher;
import app.chat.message.MessageAdapter;
import com.cb.global.message.TextMessage;
import com.cb.httpworker.response.user.BanModel;
import com.cb.httpworker.response.user.RelationStatus;
import com.cb.httpworker.response.user.UserDetailInfo;
import app.chat.databinding.ChatBinding;
import app.im.request2.ChatManager;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.model2.MessageStatus;
import app.store.UserInfoStore;
import app.flow.ToastUtils;
import live.room.ui.ViewHelper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserDetailClickHandler extends Lambda implements Function1 {
    /**
     * The three-argument constructor takes the kind from the caller; the two-argument one fixes it
     * at 2.
     */
    public final int $kind;
    public final UserDetailInfo $userInfo;
    public final ChatFragment this$0;

    public UserDetailClickHandler(UserDetailInfo userDetailInfo, ChatFragment chatFragment, int i10) {
        super(1);
        this.$kind = i10;
        this.$userInfo = userDetailInfo;
        this.this$0 = chatFragment;
    }

    public final void onClick(View view) {
        int kind = $kind;
        UserDetailInfo userInfo = this.$userInfo;
        ChatFragment chatFragment = this$0;

        switch (kind) {
            case 0:
                // For a user blocked by me, no message is sent. Instead the avatar dialog opens
                // with the avatar in its arguments, and its emptyAction holds a follow-up bound to
                // this fragment and user.
                if (userInfo.getBlockByMe()) {
                    AvatarDialogFragment emptyDialogFragment = new AvatarDialogFragment();
                    emptyDialogFragment.emptyAction = new TaskDispatcher(24, chatFragment, userInfo);
                    FragmentManager childFragmentManager = chatFragment.getChildFragmentManager();

                    String avatar = userInfo.getAvatar();
                    emptyDialogFragment.showDialog(childFragmentManager, BundleKt.bundleOf(new Pair("avatar", avatar)));

                } else {
                    Editable text = ((EditText) ((ChatBinding) chatFragment.getBinding()).inputBar.editText).getText();
                    String content;
                    // A missing Editable or text falls back to an empty string, which the check
                    // below treats as nothing to send.
                    if (text == null || (content = text.toString()) == null) {
                        content = "";
                    }

                    String userId = chatFragment.userId;
                    // Nothing happens without a user id or with empty input.
                    if (userId != null && userId.length() != 0 && content.length() != 0) {
                        Lazy provider = UserInfoStore.provider;
                        BanModel banModel = UserSession.getInstance().getBanModel();
                        // A ban stops the send and leaves the typed text in the input bar.
                        if (banModel != null && banModel.isBan()) {
                            long end_time = banModel.getEnd_time();
                            String banKey = UserSession.getInstance().banInfo.getString("ban_key", "");
                            Field toastField = ToastUtils.toastTnField;
                            Context requireContext = chatFragment.requireContext();
                            // The text resolved from ban_key serves as a format string with two
                            // arguments: the end time and the resolved reason.
                            String resolveI18nString = ViewHelper.resolveI18nString(banKey, banKey);
                            Object[] objArr = new Object[2];
                            String string;
                            // An end time of zero or less reads as permanent. Otherwise the
                            // millisecond timestamp is formatted as year-month-day hour:minute in
                            // the default locale.
                            if (end_time <= 0L) {
                                string = ViewHelper.resolveI18nString("permanent", "permanent");
                            } else {
                                Locale locale = Locale.getDefault();
                                Date date = new Date(end_time);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
                                string = dateFormat.format(date);
                            }
                            objArr[0] = string;
                            String reasonKey = banModel.getReasonKey();
                            objArr[1] = ViewHelper.resolveI18nString(reasonKey, reasonKey);
                            String format = String.format(resolveI18nString, Arrays.copyOf(objArr, 2));

                            ToastUtils.showToastString(requireContext, format);

                        } else {
                            ChatManager chatManager = ChatManager.INSTANCE;
                            Conversation conversationType = chatFragment.conversationType;
                            ChatMessageListener callback = new ChatMessageListener(chatFragment);
                            TextMessage message = new TextMessage();
                            message.setText(content);
                            // The message is created with SENDING status and sent with a
                            // ChatMessageListener for this fragment. It is then appended to the
                            // adapter, if one exists, and only after that are the preview and the
                            // input cleared.
                            IMMessage imMessage = ChatManager.getInstance().generateMessage(userId, MessageStatus.SENDING, conversationType, message);

                            ChatManager.getInstance().sendMessage(imMessage, callback);
                            MessageAdapter adapter = chatFragment.messageAdapter;
                            if (adapter != null) {
                                adapter.addMessageSafely(imMessage);
                            }

                            ((ChatBinding) chatFragment.getBinding()).previewText.setText("");
                            ((EditText) ((ChatBinding) chatFragment.getBinding()).inputBar.editText).setText("");
                        }
                    }
                }
                return;
            default: {
                // Kinds other than 0 open the relation sheet, but only once a user id and a
                // relation status are present. The sheet's fields are set directly, and the Bundle
                // passed is empty.
                String userId2 = chatFragment.userId;
                RelationStatus relationStatus2 = chatFragment.relationStatus;
                if (userId2 != null && userId2.length() != 0 && relationStatus2 != null) {
                    RelationSheetFragment relationSheetFragment = new RelationSheetFragment();
                    // The sheet reports back through a kind 1 handler that shares this user info
                    // and fragment.
                    relationSheetFragment.onClick = new UserDetailClickHandler(userInfo, chatFragment, 1);
                    String userName = ((ChatBinding) chatFragment.getBinding()).header.titleText.getText().toString();
                    boolean isLiveRoom = chatFragment.isLiveRoom();
                    Bundle args = new Bundle();
                    relationSheetFragment.userId = userId2;
                    relationSheetFragment.userName = userName;
                    relationSheetFragment.relationStatus = relationStatus2;
                    relationSheetFragment.hostIsActivity = isLiveRoom;
                    relationSheetFragment.showDialog(chatFragment.getChildFragmentManager(), args);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 and any unlisted kind go to onClick, which handles kind 0 as the send/avatar
        // branch and any other as the relation sheet; kind 1 applies a block change.
        switch ($kind) {
            case 0:
                onClick((View) obj2);
                return unit;

            case 1: {
                Boolean bool = (Boolean) obj2;
                // The argument must be a non-null Boolean, since it is unboxed here. The same
                // value updates blockByMe and, when present, the relation status before
                // bindUserInfo redraws from the user info.
                boolean blocked = bool;
                UserDetailInfo userDetailInfo = this.$userInfo;
                userDetailInfo.setBlockByMe(blocked);
                ChatFragment chatFragment = this$0;
                RelationStatus relationStatus = chatFragment.relationStatus;
                if (relationStatus != null) {
                    relationStatus.setBlock(bool);
                }
                chatFragment.bindUserInfo(userDetailInfo);
                return unit;
            }

            default:
                onClick((View) obj2);
                return unit;
        }
    }

    /**
     * Fixes the kind at 2, which reaches the relation-sheet branch of onClick.
     */
    public UserDetailClickHandler(ChatFragment chatFragment, UserDetailInfo userDetailInfo) {
        super(1);
        this.$kind = 2;
        this.this$0 = chatFragment;
        this.$userInfo = userDetailInfo;
    }
}

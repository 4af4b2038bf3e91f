/*
 * Handles two kinds of taps from the conversation list, chosen by action. Action 0 takes a
 * RelationEntry. Unless the fragment is full screen during a live session, it opens the relation
 * screen and marks the stored follow notification as read, both in preferences and in the
 * conversation adapter. Any other action opens a conversation: a frozen user gets a toast,
 * full-screen mode shows the float chat as a dialog, and otherwise ChatActivity starts. Neither
 * branch reads newValue.
 */
package app.chat2;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.message.MixedListAdapter;
import base.BaseFragment;
import app.flow.GsonHolder;
import app.flow.ToastUtils;
import app.model2.Conversation;
import app.relation.RelationEntry;
import app.relation.RelationType;
import app.store.UserExtraInfoStore;

import com.cb.global.notify.FollowStateUserNotify;
import com.cb.global.route.provider.ILiveService;
import com.cb.im.sdk.model.IConversationInfo;
import com.cb.im.sdk.model.IMConversation;

import java.lang.reflect.Field;

import live.room.ui.ViewHelper;

import ui.listener.ValueListener;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CollectionToArray;

public final class ConversationActionListener implements ValueListener {
    public final int action;
    public final ConversationFragment fragment;

    public ConversationActionListener(ConversationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int newValue, Object obj) {
        String str;
        int action = this.action;
        // i starts at 0 and indexes whichever enum search below runs; only one search runs per
        // call.
        int i = 0;
        String str2 = "";
        ConversationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                RelationEntry relationEntry = (RelationEntry) obj;
                RelationType relationType = RelationType.FRIEND;
                // The switch index is fixed at slot 0 of FriendTypeSwitchMap, which its static
                // block sets to 1. So case 1 runs whenever that assignment succeeded.
                switch (FriendTypeSwitchMap.$SwitchMap$app$relation$RelationType[0]) {
                    case 1:
                        boolean isLiving = ((ILiveService) fragment.providerHolder.getValue()).isLiving();
                        // In full screen during a live session, only a toast is shown, and nothing
                        // is navigated or marked read. Without a context even the toast is
                        // skipped.
                        if (fragment.isFullScreen() && isLiving) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                Field toastField = ToastUtils.toastTnField;
                                ToastUtils.showToastText(context, context.getString(2131952200));
                            }
                            break;
                        }
                        ARouter.getInstance().getClass();
                        // Navigation happens before the notification update, so the screen opens
                        // even when no stored JSON exists.
                        ARouter.getInstance().build("/person/MyRelationActivity").withInt("type", 1).navigation();
                        Lazy lazy = UserExtraInfoStore.provider;
                        String json = ((UserExtraInfoStore) lazy.getValue()).prefs.getString("follow_notify_json", "");
                        // A missing key yields the default "", which stops here like any other
                        // empty value.
                        if (json.length() == 0) {
                            break;
                        }
                        // A null parse result skips the adapter and preference update.
                        FollowStateUserNotify followStateUserNotify = (FollowStateUserNotify) GsonHolder.gson.fromJson(json, FollowStateUserNotify.class);
                        if (followStateUserNotify != null) {
                            followStateUserNotify.setHasRead(true);
                            MixedListAdapter mixedListAdapter = fragment.conversationAdapter;
                            if (mixedListAdapter != null) {
                                mixedListAdapter.updateFollowNotify(followStateUserNotify);
                            }
                            // The updated object is serialized and written back under the same
                            // key, so later reads see it as read.
                            String updatedJson = GsonHolder.gson.toJson(followStateUserNotify);
                            ((UserExtraInfoStore) lazy.getValue()).prefs.put("follow_notify_json", updatedJson);
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:
                IMConversation iMConversation = (IMConversation) obj;
                IConversationInfo conversationInfo = iMConversation.getConversationInfo();
                // A user status of 2 blocks opening the chat and shows the localized user_frozen
                // text instead. A null conversation info passes this check.
                if (conversationInfo != null && conversationInfo.getUserStatus() == 2) {
                    Field toastField = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(fragment.requireContext(), ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
                    return;
                }
                int unset = ConversationFragment.UNSET;
                // Full screen shows the chat as a dialog on the child fragment manager rather than
                // starting an activity.
                if (fragment.isFullScreen()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    IConversationInfo conversationInfo2 = iMConversation.getConversationInfo();
                    // A missing conversation info or id becomes an empty userId.
                    if (conversationInfo2 == null || (str = conversationInfo2.getConvId()) == null) {
                        str = "";
                    }
                    Conversation.Companion userSession = Conversation.companion;
                    IConversationInfo conversationInfo3 = iMConversation.getConversationInfo();
                    // A missing info gives type 0, which is then matched like any other value.
                    int convType = conversationInfo3 != null ? conversationInfo3.getConvType() : 0;
                    userSession.getClass();
                    EnumEntries entries = Conversation.entries;
                    Conversation[] conversationArr = (Conversation[]) CollectionToArray.toArray(entries, new Conversation[0]);
                    int length = conversationArr.length;
                    Conversation conversation;
                    // Linear search for the first Conversation entry whose value equals convType.
                    // With no match, for example an unknown type, it falls back to PRIVATE.
                    while (true) {
                        if (i >= length) {
                            conversation = Conversation.PRIVATE;
                            break;
                        }
                        conversation = conversationArr[i];
                        if (convType == conversation.value) {
                            break;
                        }
                        i++;
                    }
                    ARouter.getInstance().getClass();
                    Fragment fragment2 = (Fragment) ARouter.getInstance().build("/chat/float_chat").navigation();
                    // The float chat opens only when the route yields a BaseFragment. It gets
                    // userId, source "float_message_list" and conversation_type.
                    if (fragment2 instanceof BaseFragment) {
                        ((BaseFragment) fragment2).showDialog(childFragmentManager, BundleKt.bundleOf(new Pair("userId", str), new Pair("source", "float_message_list"), new Pair("conversation_type", conversation)));
                    }
                    return;
                }
                // Outside full screen the chat opens as an activity from the fragment's context.
                // requireContext throws if the fragment is detached.
                Context context2 = fragment.requireContext();
                IConversationInfo conversationInfo4 = iMConversation.getConversationInfo();
                // With null conversation info, str2 keeps its initial empty string. With a null id
                // it is reset to empty, so userId is never null.
                if (conversationInfo4 != null && (str2 = conversationInfo4.getConvId()) == null) {
                    str2 = "";
                }
                Conversation.Companion userSession2 = Conversation.companion;
                IConversationInfo conversationInfo5 = iMConversation.getConversationInfo();
                int convType2 = conversationInfo5 != null ? conversationInfo5.getConvType() : 0;
                userSession2.getClass();
                EnumEntries entries2 = Conversation.entries;
                Conversation[] conversationArr2 = (Conversation[]) CollectionToArray.toArray(entries2, new Conversation[0]);
                int length2 = conversationArr2.length;
                Conversation conversation2;
                // Same search as in the full-screen branch: the first entry with a matching value,
                // else PRIVATE.
                while (true) {
                    if (i >= length2) {
                        conversation2 = Conversation.PRIVATE;
                        break;
                    }
                    conversation2 = conversationArr2[i];
                    if (convType2 == conversation2.value) {
                        break;
                    }
                    i++;
                }
                ARouter.getInstance().getClass();
                // Here the source extra is message_list, and the enum goes in as a Serializable
                // extra.
                ARouter.getInstance().build("/chat/ChatActivity").withString("userId", str2).withString("source", "message_list").withSerializable("conversation_type", conversation2).navigation(context2);
                return;
        }
    }
}

/*
 * Handles the outcome of sending a message from ChatFragment. Both outcomes refresh the message
 * list and scroll to the bottom. A success also reports a "dm" analytics event with sender,
 * receiver, room flag and time. An error with code 20007 also saves and shows a local tips message
 * keyed "being_blocked_dm_hint".
 */
package app.chat3;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.EventTracker;
import app.chat.message.MessageAdapter;
import callback.MessageListener;
import app.im.request2.ChatManager;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.model2.MessageStatus;
import app.store.UserInfoStore;
import com.cb.global.message.TipsMessage;
import com.cb.global.route.provider.ILiveService;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

public final class ChatMessageListener implements MessageListener {
    public final ChatFragment fragment;

    public ChatMessageListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(IMMessage message) {
        ChatFragment chatFragment = fragment;
        // The adapter may still be null if the list was not set up, and the refresh is then
        // skipped.
        RecyclerView.Adapter adapter = chatFragment.messageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        chatFragment.scrollToBottom(true);
        ARouter.getInstance();
        // ARouter resolves the live service, whose buildLiveParams receives the four pairs below
        // before the event is tracked.
        ILiveService service = (ILiveService) ARouter.getInstance().navigation(ILiveService.class);
        Pair[] params = new Pair[4];
        Lazy store = UserInfoStore.provider;
        String userId = UserSession.getInstance().getUserIdString();
        params[0] = new Pair("user_id", userId);
        String targetId = chatFragment.userId;
        // A null target id is sent as "", so the map never holds a null receiver.
        String receiverId = targetId == null ? "" : targetId;
        params[1] = new Pair("receiver_id", receiverId);
        Boolean fromRoom = chatFragment.isLiveRoom();
        params[2] = new Pair("is_from_room", fromRoom);
        // Wall-clock time when the callback runs, not a time read from the message.
        Long sendTime = System.currentTimeMillis();
        params[3] = new Pair("send_time", sendTime);
        EventTracker.trackEventWithParams("dm", service.buildLiveParams(MapsKt.mapOf(params)));
    }

    @Override
    public void onError(int code, IMMessage message) {
        ChatFragment chatFragment = fragment;
        RecyclerView.Adapter adapter = chatFragment.messageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Only this code adds a tip. Every other error code just refreshes and scrolls.
        if (code == 20007) {
            MessageAdapter messageAdapter = chatFragment.messageAdapter;
            if (messageAdapter != null) {
                ChatManager chatManager = ChatManager.INSTANCE;
                String targetId = chatFragment.userId;
                String receiverId = targetId == null ? "" : targetId;
                TipsMessage tips = new TipsMessage("being_blocked_dm_hint", null);
                Conversation conversation = chatFragment.conversationType;
                // The tip is generated with SENT status for the same receiver and conversation
                // type. It is stored through insertLocalMessage with a null callback and then
                // appended to the adapter.
                IMMessage tipMessage = ChatManager.getService().generateMessage(receiverId, MessageStatus.SENT, conversation, tips);
                ChatManager.getService().insertLocalMessage(tipMessage, null);
                messageAdapter.addMessageSafely(tipMessage);
            }
        }

        // Runs after any tip was appended, so the newest row is in view.
        chatFragment.scrollToBottom(true);
    }
}

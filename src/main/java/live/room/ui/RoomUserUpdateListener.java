/*
 * Filters chat-room traffic to the room whose id is held in liveId. handleOperateMessage runs a
 * Blocked SignOutTask for an operation on that room. onReceiveMessage takes group messages
 * carrying a RoomUserUpdateNotify for that room, queues a UserUpdateEvent on the room helper's
 * data sync worker and notifies the room callbacks. While liveId is null or empty, nothing is
 * handled.
 */
package live.room.ui;

import com.sysaro.live.message.model.RoomUserUpdateNotify;

import java.util.ArrayList;

import app.home.feed.ViewActionHandler;
import app.model2.Conversation;
import app.model2.IMMessage;
import observer.ChatRoomNotifyEventObserver;
import observer.MessageObserver;
import app.live.room.LiveRoomHelper;
import app.live.room.LiveRoomHolder;
import event.NotifyEventType;
import app.push.message.PushMessage;
import app.action.SignOutTask;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUserUpdateListener implements MessageObserver, ChatRoomNotifyEventObserver {
    /**
     * Set by the owner; every handler compares incoming ids to this value.
     */
    public String liveId;
    /**
     * Gives access to the room helper; onReceiveMessage drops notifies while it is null.
     */
    public LiveRoomHolder roomHolder;

    @Override
    public final void handleOperateMessage(String str, String str2, ArrayList arrayList) {
        // The task is built before the checks but invoked only when str is non-empty and equals
        // liveId; the list goes to it as received.
        SignOutTask signOutTask = new SignOutTask(NotifyEventType.Blocked, arrayList, this, 6);
        if (str.length() == 0) {
            return;
        }
        String str3 = this.liveId;
        if (str3 == null || str3.length() == 0 || !Intrinsics.areEqual(str, this.liveId)) {
            return;
        }
        signOutTask.invoke();
    }

    @Override
    public final void onMessageModified(IMMessage iMMessage, Conversation conversation) {
    }

    @Override
    public final void onReceiveMessage(IMMessage iMMessage, Conversation conversation) {
        // Only GROUP conversations can carry room user updates here.
        if (conversation != Conversation.GROUP) {
            return;
        }
        PushMessage pushMessage = iMMessage.msgContent;
        String str = iMMessage.targetId;
        if (pushMessage == null || str == null || str.length() == 0) {
            return;
        }
        String str2 = this.liveId;
        // Drops messages addressed to another room and any content that is not a
        // RoomUserUpdateNotify.
        if (str2 == null || str2.length() == 0 || !Intrinsics.areEqual(str, this.liveId) || !(pushMessage instanceof RoomUserUpdateNotify)) {
            return;
        }
        LiveRoomHolder liveRoomHolder = this.roomHolder;
        if (liveRoomHolder == null) {
            return;
        }
        RoomUserUpdateNotify roomUserUpdateNotify = (RoomUserUpdateNotify) pushMessage;
        LiveRoomHelper liveRoomHelper = liveRoomHolder.room;
        String str3 = liveRoomHelper.liveId;
        // The queue entry uses the helper's own liveId and is skipped when that id is empty, while
        // callbacks are notified either way.
        if (str3 != null && str3.length() != 0) {
            liveRoomHelper.getDataSyncWorker().pendingUpdates.offer(new UserUpdateEvent(str3, roomUserUpdateNotify));
        }
        liveRoomHelper.notifyRoomCallbacks(new ViewActionHandler(roomUserUpdateNotify, 1));
    }
}

/*
 * Reacts to group events from the V2TIM SDK using the observer lists of the shared
 * ObserverServiceImpl. When a group is dismissed, a SubmitRequestTask for that group is launched
 * in the fragment lifecycle scope of every chat-room advance observer. When members are kicked, a
 * JSON event describing the first kicked member and the IDs of all kicked members go to every
 * chat-room notify observer. The other overridden callbacks only call the superclass.
 */
package app.chat4;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import event.NotifyEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import live.room.ui.LiveRoomMessagePresenter;
import live.room.ui.SubmitRequestTask;

import observer.ChatRoomAdvanceActionObserver;
import observer.ChatRoomNotifyEventObserver;

import org.json.JSONObject;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GroupListenerImpl extends V2TIMGroupListener {
    /**
     * Shared with ObserverServiceImpl; the observer lists are read at each event.
     */
    public final ObserverServiceImpl observers;

    public GroupListenerImpl(ObserverServiceImpl observers) {
        super();
        this.observers = observers;
    }

    @Override
    public final void onAllGroupMembersMuted(String groupID, boolean isMute) {
        super.onAllGroupMembersMuted(groupID, isMute);
    }

    @Override
    public final void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, boolean isAgreeJoin, String opReason) {
        super.onApplicationProcessed(groupID, v2TIMGroupMemberInfo, isAgreeJoin, opReason);
    }

    @Override
    public final void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, List<V2TIMGroupMemberInfo> list) {
        super.onGrantAdministrator(groupID, v2TIMGroupMemberInfo, list);
    }

    @Override
    public final void onGroupAttributeChanged(String groupID, Map<String, String> map) {
        super.onGroupAttributeChanged(groupID, map);
    }

    @Override
    public final void onGroupCounterChanged(String groupID, String key, long newValue) {
        super.onGroupCounterChanged(groupID, key, newValue);
    }

    @Override
    public final void onGroupCreated(String groupID) {
        super.onGroupCreated(groupID);
    }

    @Override
    public final void onGroupDismissed(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        super.onGroupDismissed(groupID, v2TIMGroupMemberInfo);
        if (groupID == null) {
            return;
        }
        // Every bound ChatRoomAdvanceActionObserver must be a LiveRoomMessagePresenter, or this
        // cast throws ClassCastException.
        for (ChatRoomAdvanceActionObserver observer : (ArrayList<ChatRoomAdvanceActionObserver>) this.observers.chatRoomAdvanceObservers) {
            LiveRoomMessagePresenter presenter = (LiveRoomMessagePresenter) observer;
            // The coroutine runs in the lifecycle scope of the presenter's fragment, so it is
            // cancelled if that fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(presenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitRequestTask(groupID, null));
        }
    }

    @Override
    public final void onGroupInfoChanged(String groupID, List list) {
        super.onGroupInfoChanged(groupID, list);
    }

    @Override
    public final void onGroupRecycled(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        super.onGroupRecycled(groupID, v2TIMGroupMemberInfo);
    }

    @Override
    public final void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> list) {
        super.onMemberEnter(groupID, list);
    }

    @Override
    public final void onMemberInfoChanged(String groupID, List list) {
        super.onMemberInfoChanged(groupID, list);
    }

    @Override
    public final void onMemberInvited(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, List<V2TIMGroupMemberInfo> list) {
        super.onMemberInvited(groupID, v2TIMGroupMemberInfo, list);
    }

    @Override
    public final void onMemberKicked(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, List<V2TIMGroupMemberInfo> list) {
        // JSONObject.put declares the checked JSONException; the catch hands it to sneakyThrow so
        // it propagates unchanged from a method that cannot declare it.
        try {
            super.onMemberKicked(groupID, v2TIMGroupMemberInfo, list);
            // Any null argument ends the handler before an observer is called.
            if (groupID == null) {
                return;
            }
            if (v2TIMGroupMemberInfo == null) {
                return;
            }
            if (list == null) {
                return;
            }
            // Iterates a copy of the list, so an observer may bind or unbind during
            // handleOperateMessage without breaking the loop.
            for (ChatRoomNotifyEventObserver observer : new ArrayList<ChatRoomNotifyEventObserver>(this.observers.chatRoomNotifyObservers)) {
                NotifyEventType eventType = NotifyEventType.Blocked;
                JSONObject jSONObject = new JSONObject();
                String nickName = null;
                // Only the first kicked member fills "uid" and "name". With an empty list both
                // values are null, and org.json's put with a null value removes the key, so the
                // event is "{}".
                jSONObject.put("uid", CollectionsKt.firstOrNull(list) != null ? ((V2TIMGroupMemberInfo) CollectionsKt.firstOrNull(list)).getUserID() : null);
                if (CollectionsKt.firstOrNull(list) != null) {
                    nickName = ((V2TIMGroupMemberInfo) CollectionsKt.firstOrNull(list)).getNickName();
                }
                jSONObject.put("name", nickName);
                String eventJson = jSONObject.toString();
                // For members (u1, nick n1) and (u2, nick n2) the observer gets
                // {"uid":"u1","name":"n1"} and the IDs [u1, u2].
                Iterable iterable = list;
                // collectionSizeOrDefault gives the list size as the initial capacity, falling
                // back to 10 for non-collections.
                ArrayList userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    userIds.add(((V2TIMGroupMemberInfo) it.next()).getUserID());
                }
                // The JSON and the ID list are rebuilt for each observer, so each receives its own
                // equal instances.
                observer.handleOperateMessage(groupID, eventJson, userIds);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onMemberLeave(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        super.onMemberLeave(groupID, v2TIMGroupMemberInfo);
    }

    @Override
    public final void onMemberMarkChanged(String groupID, List<String> list, int markType, boolean enableMark) {
        super.onMemberMarkChanged(groupID, list, markType, enableMark);
    }

    @Override
    public final void onQuitFromGroup(String groupID) {
        super.onQuitFromGroup(groupID);
    }

    @Override
    public final void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String opReason) {
        super.onReceiveJoinApplication(groupID, v2TIMGroupMemberInfo, opReason);
    }

    @Override
    public final void onReceiveRESTCustomData(String groupID, byte[] customData) {
        super.onReceiveRESTCustomData(groupID, customData);
    }

    @Override
    public final void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, List<V2TIMGroupMemberInfo> list) {
        super.onRevokeAdministrator(groupID, v2TIMGroupMemberInfo, list);
    }

    @Override
    public final void onTopicCreated(String groupID, String topicID) {
        super.onTopicCreated(groupID, topicID);
    }

    @Override
    public final void onTopicDeleted(String groupID, List<String> list) {
        super.onTopicDeleted(groupID, list);
    }

    @Override
    public final void onTopicInfoChanged(String groupID, V2TIMTopicInfo v2TIMTopicInfo) {
        super.onTopicInfoChanged(groupID, v2TIMTopicInfo);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

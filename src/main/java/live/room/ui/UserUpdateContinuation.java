/*
 * Coroutine body that turns one LiveEvent into a UserListUpdate against the shared user list. An
 * audience request gets a snapshot copy of the whole list. A user update notification is converted
 * to a RoomUser, which is removed by uid if the user left and otherwise passed to upsertUser, and
 * then the user count text is refreshed. Any other LiveEvent subtype throws
 * NoWhenBranchMatchedException.
 */
package live.room.ui;

import kotlin.ResultKt;
import com.cb.httpworker.response.room.RoomUser;
import com.sysaro.live.message.model.RoomUserUpdateNotify;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import app.flow.GsonHolder;
import live.room.state.UserListUpdate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveEvent event;
    public final UserListHolder state;

    public UserUpdateContinuation(LiveEvent liveEvent, UserListHolder userListHolder, Continuation continuation) {
        super(2, continuation);
        this.event = liveEvent;
        this.state = userListHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh instance from create and returns the built update directly, since the
        // body never suspends.
        return ((UserUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserUpdateContinuation(this.event, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            UserListUpdate update;
            boolean z;
            int i;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            LiveEvent liveEvent = this.event;
            if (liveEvent instanceof CurrentAudienceRequest) {
                CurrentAudienceRequest currentAudienceRequest = (CurrentAudienceRequest) liveEvent;
                synchronized (this.state.users) {
                    // The list is copied under its lock, so the snapshot cannot be changed by
                    // other updates while it is taken.
                    update = new UserListUpdate(currentAudienceRequest.liveId, true, true, false, -1, CollectionsKt.toList(this.state.users));
                }
            } else {
                if (!(liveEvent instanceof UserUpdateEvent)) {
                    // Reached for any LiveEvent that is neither an audience request nor a user
                    // update.
                    throw new NoWhenBranchMatchedException();
                }
                UserUpdateEvent userUpdateEvent = (UserUpdateEvent) liveEvent;
                RoomUserUpdateNotify roomUserUpdateNotify = userUpdateEvent.notify;
                UserListHolder userListHolder = this.state;
                String str = userUpdateEvent.liveId;
                userListHolder.getClass();
                com.google.gson.Gson gson = GsonHolder.gson;
                // A Gson round trip through JSONObject maps the notification's fields onto a
                // RoomUser by matching field names.
                String jSONObject = new JSONObject(GsonHolder.gson.toJson(roomUserUpdateNotify)).toString();
                RoomUser roomUser = (RoomUser) GsonHolder.gson.fromJson(jSONObject, RoomUser.class);
                if (roomUserUpdateNotify.isLeft()) {
                    synchronized (userListHolder.users) {
                        Iterator it = userListHolder.users.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            // Users are matched by uid, so a leave removes the entry whatever its
                            // score.
                            if (((RoomUser) it.next()).getUid() == roomUser.getUid()) {
                                break;
                            }
                            index++;
                        }
                        int size = userListHolder.users.size();
                        if (index != -1 && index < size) {
                            userListHolder.users.remove(index);
                        }
                        // A leave always reports a change with index -1, even when the uid was not
                        // in the list.
                        z = true;
                        i = -1;
                    }
                } else {
                    Pair upsertUser = userListHolder.upsertUser(roomUser);
                    i = ((Number) upsertUser.getFirst()).intValue();
                    // Upsert returns (-1, false) when a full list refuses the user, and that
                    // result is carried into the update.
                    z = (Boolean) upsertUser.getSecond();
                }
                // The count text comes from the notification for both leaves and upserts.
                userListHolder.userCount = roomUserUpdateNotify.getUserCount();
                // The update carries only this one user, and its left flag repeats the
                // notification's.
                update = new UserListUpdate(str, false, z, roomUserUpdateNotify.isLeft(), i, Collections.singletonList(roomUser));
            }
            return update;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package live.room.ui;

import com.cb.httpworker.response.room.RoomUser;
import com.sysaro.live.message.model.RoomUserUpdateNotify;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import app.flow.GsonHolder;
import live.room.state.UserListUpdate;

/**
 * Coroutine body that turns a LiveEvent into a UserListUpdate against the shared user list. Only
 * CurrentAudienceRequest and UserUpdateEvent are accepted; any other event throws.
 */
public final class UserUpdateContinuation extends gb.i_2 implements nb.p_2 {
    public final LiveEvent event;
    public final UserListHolder state;

    public UserUpdateContinuation(LiveEvent liveEvent, UserListHolder userListHolder, eb.f_2 continuation) {
        super(2, continuation);
        this.event = liveEvent;
        this.state = userListHolder;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((UserUpdateContinuation) n((zb.y_2) obj, (eb.f_2) obj2)).q(bb.o_2.a);
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        return new UserUpdateContinuation(this.event, this.state, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // Checked exceptions, such as the JSONObject's, are rethrown unchanged through
        // sneakyThrow.
        try {
            UserListUpdate update;
            boolean z;
            int i;
            fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
            T6.b_2.o(obj);
            LiveEvent liveEvent = this.event;
            if (liveEvent instanceof CurrentAudienceRequest) {
                CurrentAudienceRequest currentAudienceRequest = (CurrentAudienceRequest) liveEvent;
                // A snapshot request carries the whole current list with index -1.
                update = new UserListUpdate(currentAudienceRequest.liveId, true, true, false, -1, cb.m_2.f0(this.state.users));
            } else {
                if (!(liveEvent instanceof UserUpdateEvent)) {
                    throw new androidx.fragment.app.H_2(12, 0);
                }
                UserUpdateEvent userUpdateEvent = (UserUpdateEvent) liveEvent;
                RoomUserUpdateNotify roomUserUpdateNotify = userUpdateEvent.notify;
                UserListHolder userListHolder = this.state;
                String str = userUpdateEvent.liveId;
                userListHolder.getClass();
                com.google.gson.k_2 gson = GsonHolder.gson;
                // The notify is round-tripped through Gson JSON into a RoomUser, so only fields
                // whose JSON names match RoomUser carry over.
                String jSONObject = new JSONObject(GsonHolder.gson.g(roomUserUpdateNotify)).toString();
                RoomUser roomUser = (RoomUser) GsonHolder.gson.b(RoomUser.class, jSONObject);
                if (roomUserUpdateNotify.isLeft()) {
                    // A leave removes the first entry with the same uid under the users lock. An
                    // unknown uid leaves the list unchanged, and the flag is true with index -1
                    // either way.
                    synchronized (userListHolder.users) {
                        Iterator it = userListHolder.users.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((RoomUser) it.next()).getUid() == roomUser.getUid()) {
                                break;
                            }
                            index++;
                        }
                        int size = userListHolder.users.size();
                        if (index != -1 && index < size) {
                            userListHolder.users.remove(index);
                        }
                        z = true;
                        i = -1;
                    }
                } else {
                    // A join or change returns the index from upsertUser, -1 if rejected, together
                    // with whether the list changed.
                    bb.h_2 upsertUser = userListHolder.upsertUser(roomUser);
                    i = ((Number) upsertUser.a).intValue();
                    z = (Boolean) upsertUser.b;
                }
                // The count comes from the notify, not the list size, because the list holds at
                // most 50.
                userListHolder.userCount = roomUserUpdateNotify.getUserCount();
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

/*
 * Coroutine body that sets the given text on the room's shapeTextView, then changes the room's
 * chat list according to a single UserListUpdate. A replaceAll update swaps the adapter's whole
 * data set. Otherwise only the first user in users is used, and it is either removed or moved to a
 * position. Each adapter step is skipped when chatAdapter is null, but the text is still set.
 */
package app.live.room2;

import kotlin.ResultKt;
import app.live.adapter.RoomAdapter;
import app.live.databinding.LiveRoomBinding2;
import com.cb.httpworker.response.room.RoomUser;
import live.room.state.UserListUpdate;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Sets the text, then applies one UserListUpdate to the chat list; a disabled update changes only the
 * text.
 */
public final class RoomUserInsertion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomFragment $room;
    public final String $text;
    public final UserListUpdate $update;

    public RoomUserInsertion(LiveRoomFragment room, String text, UserListUpdate roomUpdate, Continuation continuation) {
        super(2, continuation);
        this.$room = room;
        this.$text = text;
        this.$update = roomUpdate;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomUserInsertion) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The fragment, text and update are carried over. value is ignored, so the scope passed to
        // invoke is never kept.
        return new RoomUserInsertion(this.$room, this.$text, this.$update, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        ((LiveRoomBinding2) this.$room.getBinding()).shapeTextView.setText(this.$text);
        UserListUpdate roomUpdate = this.$update;
        boolean remove = roomUpdate.remove;
        if (roomUpdate.enabled) {
            // This branch makes no notifyDataSetChanged call of its own, unlike the single-user
            // paths.
            if (roomUpdate.replaceAll) {
                RoomAdapter roomAdapter = this.$room.chatAdapter;
                if (roomAdapter != null) {
                    roomAdapter.setData(roomUpdate.users);
                }
            } else {
                // first throws NoSuchElementException on an empty list, so a non-replace update
                // needs at least one user.
                RoomUser roomUser = (RoomUser) CollectionsKt.first(roomUpdate.users);
                if (remove) {
                    RoomAdapter roomAdapter2 = this.$room.chatAdapter;
                    if (roomAdapter2 != null) {
                        roomAdapter2.removeUser(roomUser);
                        roomAdapter2.notifyDataSetChanged();
                    }
                } else {
                    int index = roomUpdate.index;
                    RoomAdapter roomAdapter3 = this.$room.chatAdapter;
                    if (roomAdapter3 != null) {
                        // Removing first turns the insert below into a move when removeUser finds
                        // the user already listed.
                        roomAdapter3.removeUser(roomUser);
                    }
                    // A negative index falls back to addUser.
                    if (index < 0) {
                        if (roomAdapter3 != null) {
                            roomAdapter3.addUser(roomUser);
                        }
                    } else if (roomAdapter3 != null) {
                        // Holding the adapter's lock keeps the bounds check, insert and trim
                        // together against other code locking the same object.
                        synchronized (roomAdapter3.lock) {
                            // An index equal to the size appends at the end. For example, with 10
                            // users index 10 is accepted, while 11 falls to addUser. The index >=
                            // 0 test always holds here because negatives were handled above.
                            if (index <= roomAdapter3.data.size() && index >= 0) {
                                TypeIntrinsics.asMutableList(roomAdapter3.data).add(index, roomUser);
                                int size = roomAdapter3.data.size();
                                // Only one user was added, so one trim is enough. For example,
                                // with limit 50 a size of 51 calls removeItemAt(50).
                                if (size > roomAdapter3.limit) {
                                    roomAdapter3.removeItemAt(size - 1);
                                }
                            } else {
                                roomAdapter3.addUser(roomUser);
                            }
                        }
                    }
                    // A single notify covers both the removal and whichever insert path ran.
                    if (roomAdapter3 != null) {
                        roomAdapter3.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

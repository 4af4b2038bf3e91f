/*
 * Holds the room's ranked audience list, capped at 50 users, and the latest user count text.
 * upsertUser places a user by uid: an existing entry is replaced and the list re-sorted, while a
 * new one is inserted at its binary-search position and the tail is trimmed. It returns the user's
 * index and whether the list changed, and callers lock on the list itself.
 */
package live.room.ui;

import android.util.Log;

import com.cb.httpworker.response.room.RoomUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import app.home.feed.ViewActionHandler;
import app.live.room.LiveRoomHolder;
import app.sort.ListComparator;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class UserListHolder {
    public LiveRoomHolder host;
    public final Mutex mutex = MutexKt.Mutex(false);
    public final int maxSize = 50;
    public final ArrayList users = new ArrayList();
    public String userCount = "0";
    public final LinkedBlockingQueue pendingUpdates = new LinkedBlockingQueue();

    public final Pair upsertUser(RoomUser roomUser) {
        Pair pair;
        synchronized (this.users) {
            // When the list is full, a user scoring no higher than the last entry is refused with
            // (-1, false). This check runs before the uid lookup, so it applies to users already
            // in the list too.
            if (this.users.size() == this.maxSize && roomUser.getScore() <= ((RoomUser) CollectionsKt.last(this.users)).getScore()) {
                pair = new Pair(-1, Boolean.FALSE);
            } else {
                ArrayList arrayList = this.users;
                Iterator it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((RoomUser) it.next()).getUid() == roomUser.getUid()) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    this.users.set(i, roomUser);
                    ArrayList users = this.users;
                    if (users.size() > 1) {
                        ListComparator comparator = new ListComparator(9);
                        if (users.size() > 1) {
                            // After a replace the user may move, so the returned index is looked
                            // up again after sorting.
                            Collections.sort(users, comparator);
                        }
                    }
                    Iterator it2 = this.users.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((RoomUser) it2.next()).getUid() == roomUser.getUid()) {
                            break;
                        }
                        i2++;
                    }
                    pair = new Pair(i2, Boolean.TRUE);
                } else {
                    ArrayList users2 = this.users;
                    ViewActionHandler handler = new ViewActionHandler(roomUser, 16);
                    int size = users2.size();
                    java.util.Objects.checkFromToIndex(0, size, users2.size());
                    // Binary search for the position that keeps the list ordered.
                    int size2 = size - 1;
                    int i8 = 0;
                    while (true) {
                        if (i8 > size2) {
                            // When no match is found, the result is -(low + 1), which carries the
                            // insertion point.
                            i = -(i8 + 1);
                            break;
                        }
                        i = (i8 + size2) >>> 1;
                        // The comparison result steers the search: negative moves right, positive
                        // moves left and zero is an exact match.
                        int intValue = ((Number) handler.invoke(users2.get(i))).intValue();
                        if (intValue < 0) {
                            i8 = i + 1;
                        } else if (intValue <= 0) {
                            break;
                        } else {
                            size2 = i - 1;
                        }
                    }
                    if (i >= 0) {
                        Log.i("DataHandleHelper", "Found an exact match at index " + i + ".");
                        arrayList = this.users;
                    } else {
                        // Decodes the insertion point. With three entries and low ending at 2, the
                        // search returns -3, and this gives -(-3) - 1 = 2.
                        i = -i;
                        i--;
                        Log.i("DataHandleHelper", "No exact match found. Inserting at index " + i + ".");
                    }
                    // An exact match in comparison (with a different uid) inserts at the matching
                    // index, ahead of the equal entry.
                    arrayList.add(i, roomUser);
                    // Inserting into a full list of 50 makes 51 entries, so the last one is
                    // dropped to restore the cap.
                    if (this.users.size() > 50) {
                        ArrayList arrayList2 = this.users;
                        arrayList2.remove(arrayList2.size() - 1);
                    }
                    pair = new Pair(i, Boolean.TRUE);
                }
            }
        }
        return pair;
    }
}

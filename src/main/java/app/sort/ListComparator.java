package app.sort;

import java.util.Comparator;

import com.cb.httpworker.response.room.RoomUser;

/**
 * Orders list items, chosen by kind. Kind 9 orders room users by score, highest first, the order
 * the room's user list keeps and binary-searches.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            default:
                return Long.compare(((RoomUser) b).getScore(), ((RoomUser) a).getScore());
        }
    }
}

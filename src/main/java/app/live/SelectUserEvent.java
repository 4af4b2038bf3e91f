/*
 * Immutable event naming a user id and whether that user was selected or deselected, compared and
 * hashed by both fields.
 */
package app.live;

public final class SelectUserEvent {

    public final long uid;
    public final boolean isSelect;

    public SelectUserEvent(long uid, boolean isSelect) {
        this.uid = uid;
        this.isSelect = isSelect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectUserEvent)) {
            return false;
        }
        SelectUserEvent selectUserEvent = (SelectUserEvent) obj;
        return this.uid == selectUserEvent.uid && this.isSelect == selectUserEvent.isSelect;
    }

    @Override
    public final int hashCode() {
        long uid = this.uid;
        // The long uid is folded by XORing its high and low halves, as Long.hashCode does; for uid
        // 5, selected, this gives 5 * 31 + 1231 = 1386.
        return (((int) (uid ^ (uid >>> 32))) * 31) + (this.isSelect ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SelectUserEvent(uid=" + this.uid + ", isSelect=" + this.isSelect + ")";
    }
}

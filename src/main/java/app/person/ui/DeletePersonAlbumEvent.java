/*
 * Immutable value naming which album photo to delete: a list position, or -1 together with the
 * album id and image used to find it. Two events are equal only when index, albumId and img all
 * match, and hashCode draws on the same three fields, so equal events hash alike.
 */
package app.person.ui;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePersonAlbumEvent {
    public final int index;
    public final String albumId;
    public final String img;

    public DeletePersonAlbumEvent(int index, String albumId, String img) {
        this.index = index;
        this.albumId = albumId;
        this.img = img;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePersonAlbumEvent)) {
            return false;
        }
        DeletePersonAlbumEvent deletePersonAlbumEvent = (DeletePersonAlbumEvent) obj;
        return this.index == deletePersonAlbumEvent.index && Intrinsics.areEqual(this.albumId, deletePersonAlbumEvent.albumId) && Intrinsics.areEqual(this.img, deletePersonAlbumEvent.img);
    }

    @Override
    public final int hashCode() {
        // img is dereferenced directly, so hashCode throws NullPointerException when img is null;
        // albumId goes through combineHash with index scaled by 31.
        return this.img.hashCode() + HashUtils.combineHash(this.albumId, this.index * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeletePersonAlbumEvent(index=");
        sb.append(this.index);
        sb.append(", albumId=");
        sb.append(this.albumId);
        sb.append(", img=");
        return com.google.android.gms.internal.measurement.Q_2.j(sb, this.img, ")");
    }
}

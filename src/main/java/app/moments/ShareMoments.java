package app.moments;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event to share a moment on its details screen, identified by momentsId alone.
 */
public final class ShareMoments extends SocialAction {

    public final String momentsId;

    public ShareMoments(String momentsId) {
        this.momentsId = momentsId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ShareMoments && Intrinsics.areEqual(momentsId, ((ShareMoments) object).momentsId);
    }

    @Override
    public final int hashCode() {
        return momentsId.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareMoments(momentsId=" + momentsId + ")";
    }
}

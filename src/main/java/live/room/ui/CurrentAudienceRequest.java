/*
 * Event value carrying a live id; equality and hash depend only on that id, so two requests for
 * the same room compare equal.
 */
package live.room.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentAudienceRequest extends LiveEvent {
    public final String liveId;

    public CurrentAudienceRequest(String str) {
        this.liveId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentAudienceRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveId, ((CurrentAudienceRequest) obj).liveId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null liveId, whereas equals also accepts null ids through areEqual.
        return this.liveId.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.Q_2.j(new StringBuilder("ReqCurrentAudience(liveId="), this.liveId, ")");
    }
}

/*
 * Immutable wrapper that delivers one HostLevelInfo as a HostLevelResult event. Equality delegates
 * to HostLevelInfo through null-safe comparison, and the hash is the info's own hash.
 */
package app.result;

import com.cb.httpworker.response.level.HostLevelInfo;
import kotlin.jvm.internal.Intrinsics;

public final class HostLevelInfoResult extends HostLevelResult {

    public final HostLevelInfo info;

    public HostLevelInfoResult(HostLevelInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HostLevelInfoResult)) {
            return false;
        } else {
            HostLevelInfoResult that = (HostLevelInfoResult) other;
            if (!Intrinsics.areEqual(this.info, that.info)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is LevelInfoResult, the same text that LevelInfoResult.toString
        // produces, so log lines alone do not tell the two apart.
        return "LevelInfoResult(info=" + this.info + ')';
    }
}

/*
 * Immutable LevelResult event wrapping a single LevelInfo. Two results are equal when their infos
 * are equal under null-safe comparison, and the hash is taken straight from the info object.
 */
package app.result;

import com.cb.httpworker.response.level.LevelInfo;
import kotlin.jvm.internal.Intrinsics;

public final class LevelInfoResult extends LevelResult {

    public final LevelInfo info;

    public LevelInfoResult(LevelInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LevelInfoResult)) {
            return false;
        } else {
            LevelInfoResult that = (LevelInfoResult) other;
            if (!Intrinsics.areEqual(this.info, that.info)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // No 31-multiplier is applied because there is only one field, so the hash equals
        // info.hashCode().
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "LevelInfoResult(info=" + this.info + ')';
    }
}

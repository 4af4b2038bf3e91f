/*
 * Carries one list as a RecommendResult, with equality and hashing derived from that list alone.
 */
package app.dynamic.result;

import app.camera.StringFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendListResult extends RecommendResult {
    public final List list;

    public RecommendListResult(List list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            // A null obj or any other type is unequal; otherwise the lists are compared
            // null-safely.
            return !(obj instanceof RecommendListResult) ? false : Intrinsics.areEqual(this.list, ((RecommendListResult)obj).list);
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, matching equals treating two null lists as equal.
        return this.list == null ? 0 : this.list.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("RecommendListResult(list="), this.list, ")");
    }
}

/*
 * Carries one list as a FeedBaseResult, with equality, hashing and text all derived from that list
 * alone.
 */
package app.dynamic.result;

import app.camera.StringFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerResult extends FeedBaseResult {
    public final List list;

    public BannerResult(List list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            // A null obj or any other type fails the instanceof test; otherwise the lists are
            // compared null-safely.
            return !(obj instanceof BannerResult) ? false : Intrinsics.areEqual(this.list, ((BannerResult)obj).list);
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return this.list == null ? 0 : this.list.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("BannerResult(list="), this.list, ")");
    }
}

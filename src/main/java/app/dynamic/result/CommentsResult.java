/*
 * Holds a page number, a list and a hasBottom flag as a DynamicActionResult. equals checks page,
 * then the list, then the flag, and stops at the first mismatch.
 */
package app.dynamic.result;

import text.StringUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsResult extends DynamicActionResult {
    public final int page;
    public final List list;
    public final boolean hasBottom;

    public CommentsResult(int page, List list, boolean hasBottom) {
        this.page = page;
        this.list = list;
        this.hasBottom = hasBottom;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof CommentsResult)) {
            return false;
        } else {
            if(this.page != ((CommentsResult)obj).page) {
                return false;
            } else if(!Intrinsics.areEqual(this.list, ((CommentsResult)obj).list)) {
                return false;
            } else if(!Intrinsics.areEqual((Object) null, (Object) null)) {
                // momentBean is always null on both sides
                return false;
            } else {
                return this.hasBottom == ((CommentsResult)obj).hasBottom;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, with a null list adding 0, so page 2 with a null list
        // gives 62.
        int v0 = this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
        // 0x3C1 is 961, or 31 squared, which works like an extra 31 step that adds 0. The flag
        // adds 1231 or 1237, as Boolean.hashCode does, so page 2, a null list and true give
        // 62*961+1231 = 60813.
        return v0 * 0x3C1 + (this.hasBottom ? 0x4CF : 0x4D5);
    }

    @Override
    public String toString() {
        return StringUtils.appendBooleanAndClose(new StringBuilder("DynamicCommentsResult(page=").append(this.page).append(", list=").append(this.list)
                .append(", momentBean=null, hasBottom="), this.hasBottom, ")");
    }
}

package app.dynamic.result;

import app.camera.StringFormatter;
import cb.s_2;
import java.util.List;

/**
 * Banner entries for the feed, carried without a page number.
 */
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
            return !(obj instanceof BannerResult) ? false : s_2.b(this.list, ((BannerResult)obj).list);
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0, and an empty list as 1, so the two do not collide.
        return this.list == null ? 0 : this.list.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("BannerResult(list="), this.list, ")");
    }
}

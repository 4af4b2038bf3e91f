/*
 * Immutable PersonBanner event carrying a banner list. Equality is null-safe on that single list,
 * so two results with null banners are equal, and the hash falls back to 0 in that case.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class PersonBannerResult extends PersonBanner {

    public final List banner;

    public PersonBannerResult(List banner) {
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonBannerResult)) {
            return false;
        } else {
            PersonBannerResult that = (PersonBannerResult) other;
            if (!Intrinsics.areEqual(this.banner, that.banner)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        List banner = this.banner;
        return banner == null ? 0 : banner.hashCode();
    }

    @Override
    public final String toString() {
        // The output embeds the list's own toString, or the text null when no banner list was
        // given.
        return "PersonBannerResult(banner=" + this.banner + ')';
    }
}

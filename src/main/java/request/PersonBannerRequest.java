/*
 * Stateless singleton request: every instance equals every other, the hash is a fixed constant and
 * toString returns a fixed tag.
 */
package request;

import result.ResultUtils;

public final class PersonBannerRequest extends ResultUtils {
    public static final PersonBannerRequest instance = new PersonBannerRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof PersonBannerRequest)) {
            return false;
        }
        PersonBannerRequest personBannerRequest = (PersonBannerRequest) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1179924046;
    }

    @Override
    public final String toString() {
        return "ReqPersonBanner";
    }
}

/*
 * Immutable PersonResult event pairing a ProfileDetail with the ApiResponse it came from. The code
 * treats a null detail as a valid value, and equality compares the detail and then the response,
 * each with null-safe equality. hashCode guards the detail against null and combines it with the
 * response hash using the multiplier 31.
 */
package app.result;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.profile.ProfileDetail;
import kotlin.jvm.internal.Intrinsics;

public final class PersonDetailResult extends PersonResult {

    public final ProfileDetail profileDetail;
    public final ApiResponse response;

    public PersonDetailResult(ProfileDetail profileDetail, ApiResponse response) {
        this.profileDetail = profileDetail;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonDetailResult)) {
            return false;
        } else {
            PersonDetailResult that = (PersonDetailResult) other;
            if (!Intrinsics.areEqual(this.profileDetail, that.profileDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        ProfileDetail profileDetail = this.profileDetail;
        int detailHash;
        if (profileDetail == null) {
            detailHash = 0;
        } else {
            detailHash = profileDetail.hashCode();
        }

        // Example: a null detail gives 0*31, so the hash is just the response's hash; a detail
        // hashing to 5 contributes 155 on top of the response hash.
        return detailHash * 31 + this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonDetailResult(profileDetail=" + this.profileDetail + ", response=" + this.response + ')';
    }
}

/*
 * Wraps a ProfileInfo as a UserResult, with equality and hashing based on that profile.
 */
package user.result;

import com.cb.httpworker.response.profile.ProfileInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfoResult extends UserResult {
    public final ProfileInfo person;

    public ProfileInfoResult(ProfileInfo person) {
        this.person = person;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileInfoResult)) return false;
        ProfileInfoResult result = (ProfileInfoResult)other;
        // areEqual treats two null profiles as equal and otherwise uses the profile's own equals.
        return Intrinsics.areEqual(this.person, result.person);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode needs a non-null profile and throws NullPointerException on
        // null.
        return this.person.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileInfoResult(person=" + this.person + ")";
    }
}

/*
 * Wraps an IMToken as a UserResult, with equality and hashing based on that token.
 */
package user.result;

import com.cb.httpworker.response.im.IMToken;
import kotlin.jvm.internal.Intrinsics;

public final class IMUserTokenResult extends UserResult {
    public final IMToken imUser;

    public IMUserTokenResult(IMToken imUser) {
        this.imUser = imUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMUserTokenResult)) return false;
        IMUserTokenResult result = (IMUserTokenResult)other;
        // areEqual treats two null tokens as equal and otherwise uses the token's own equals.
        return Intrinsics.areEqual(this.imUser, result.imUser);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode needs a non-null token and throws NullPointerException on null.
        return this.imUser.hashCode();
    }

    @Override
    public final String toString() {
        return "IMUserToken(imUser=" + this.imUser + ")";
    }
}

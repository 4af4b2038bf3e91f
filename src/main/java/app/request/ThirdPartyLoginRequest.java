package app.request;

import com.cb.httpworker.bean.LoginThirdPlatform;

import login.AuthResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for a third-party login request that pairs an AuthResult token with a
 * LoginThirdPlatform. equals checks both fields, hashCode weights the token by 31, and toString
 * labels the output "ThirdLogin".
 */
public final class ThirdPartyLoginRequest {
    public final AuthResult token;
    public final LoginThirdPlatform platform;

    public ThirdPartyLoginRequest(AuthResult token, LoginThirdPlatform platform) {
        this.token = token;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThirdPartyLoginRequest)) {
            return false;
        }
        ThirdPartyLoginRequest that = (ThirdPartyLoginRequest) other;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        // The platform is compared by reference rather than through equals.
        return this.platform == that.platform;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs a non-null token and platform, even
        // though equals accepts a null token.
        return this.platform.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ThirdLogin(token=" + this.token + ", platform=" + this.platform + ")";
    }
}

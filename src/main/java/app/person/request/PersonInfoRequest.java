package app.person.request;

import auth.openid.OpenIdTokenVerifier;

/**
 * Asks the profile view model for one user's profile detail (users/info/user_detail); the edit
 * page sends it for the signed-in user.
 */
public final class PersonInfoRequest extends OpenIdTokenVerifier {
    public final long userId;

    public PersonInfoRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PersonInfoRequest && ((PersonInfoRequest) obj).userId == userId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(userId);
    }

    @Override
    public final String toString() {
        return "PersonInfoRequest(userId=" + userId + ")";
    }
}

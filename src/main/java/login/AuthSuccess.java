package login;

/**
 * Authenticated, but the account still has a step to go through (profile setup): the token, the
 * login method, the step to open and, for a Google sign-in, its credential.
 */
public final class AuthSuccess extends AuthResult {
    public final String token;
    public final String method;
    public final AuthStep step;
    public final GoogleResult googleResult;

    public AuthSuccess(String token, String method, AuthStep step, GoogleResult googleResult) {
        this.token = token;
        this.method = method;
        this.step = step;
        this.googleResult = googleResult;
    }

    @Override
    public String toString() {
        return "AuthSuccess(token=" + token + ", method=" + method + ", step=" + step + ", googleResult=" + googleResult + ")";
    }
}

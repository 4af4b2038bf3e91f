package login;

/** Login finished: the session token, the login method, and whether the account was just registered. */
public final class LoginSuccess extends AuthResult {
    public final String token;
    public final String method;
    public final boolean isRegister;

    public LoginSuccess(String token, String method, boolean isRegister) {
        this.token = token;
        this.method = method;
        this.isRegister = isRegister;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess that = (LoginSuccess) other;
        return token.equals(that.token) && method.equals(that.method) && isRegister == that.isRegister;
    }

    @Override
    public int hashCode() {
        return (token.hashCode() * 31 + method.hashCode()) * 31 + (isRegister ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "LoginSuccess(token=" + token + ", method=" + method + ", isRegister=" + isRegister + ")";
    }
}

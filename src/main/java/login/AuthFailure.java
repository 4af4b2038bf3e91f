package login;

import com.cb.httpworker.response.ApiResponse;

/** A login or registration request that failed: its response, the method, and whether it was a registration. */
public final class AuthFailure extends AuthResult {
    public final ApiResponse response;
    public final String method;
    public final boolean isRegister;

    public AuthFailure(ApiResponse response, String method, boolean isRegister) {
        this.response = response;
        this.method = method;
        this.isRegister = isRegister;
    }

    @Override
    public String toString() {
        return "AuthFailure(response=" + response + ", method=" + method + ", isRegister=" + isRegister + ")";
    }
}

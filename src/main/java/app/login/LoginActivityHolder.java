/*
 * Holds a LoginProcessActivity reference that is set once in the constructor.
 */
package app.login;

import com.sysaro.login.LoginProcessActivity;

public final class LoginActivityHolder {
    public final LoginProcessActivity activity;

    public LoginActivityHolder(LoginProcessActivity loginProcessActivity) {
        this.activity = loginProcessActivity;
    }
}

/*
 * Pairs a LoginProcessActivity with a name string; both are fixed in the constructor, and the
 * class has no other logic.
 */
package app.login;

import com.sysaro.login.LoginProcessActivity;

public final class LoginProcessArgs {
    public final LoginProcessActivity activity;
    public final String name;

    public LoginProcessArgs(LoginProcessActivity loginProcessActivity, String str) {
        this.activity = loginProcessActivity;
        this.name = str;
    }
}

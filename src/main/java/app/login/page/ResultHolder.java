/*
 * Wraps one LoginProcessArgs in a final field, with no other behaviour.
 */
package app.login.page;

import app.login.LoginProcessArgs;

public final class ResultHolder {
    public final LoginProcessArgs args;

    public ResultHolder(LoginProcessArgs args) {
        this.args = args;
    }
}

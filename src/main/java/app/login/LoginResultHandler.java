/*
 * Contract for a login provider that receives activity results and runs a suspending login from a
 * LoginActivity.
 */
package app.login;

import android.content.Intent;

import com.sysaro.login.LoginActivity;
import kotlin.coroutines.Continuation;

public interface LoginResultHandler {
    void onActivityResult(int i, Intent intent);

    Object performLogin(LoginActivity loginActivity, Continuation continuation);
}

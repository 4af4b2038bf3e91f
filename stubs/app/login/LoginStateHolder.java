package app.login;

import android.content.Intent;

import com.sysaro.login.LoginActivity;

import connect.EngineConnector;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import login.AuthError;

/**
 * The Google sign-in handler of LoginActivity. Google sign-in is an outside sign-in service that
 * is not rebuilt here: this stand-in answers every login with an AuthError, and activity results
 * carry nothing for it. inProgress tells whether a login is running.
 */
public final class LoginStateHolder extends EngineConnector implements LoginResultHandler {
    public AtomicBoolean inProgress = new AtomicBoolean(false);

    @Override
    public final void onActivityResult(int requestCode, Intent intent) {
        this.inProgress.set(false);
    }

    @Override
    public final Object performLogin(LoginActivity loginActivity, Continuation continuation) {
        return new AuthError("Google sign-in is not available");
    }
}

package app.auth;

import android.content.Context;

import app.core.SdkContext;

/** The signed-in user's access token for the events SDK, kept in its own preferences. */
public final class TokenStore {
    public static final String PREFS_NAME = "com.facebook.AccessTokenManager.SharedPreferences";
    public static final String KEY = "access_token";

    private TokenStore() {
    }

    /** Null while nobody is signed in. */
    public static String currentToken() {
        return SdkContext.applicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY, null);
    }
}

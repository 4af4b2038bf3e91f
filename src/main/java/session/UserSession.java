package session;

import app.store.UserInfoStore;

/**
 * The signed-in user's stored profile, ban state, login details and language: the one
 * UserInfoStore of the app.
 */
public final class UserSession {

    private UserSession() {
    }

    public static UserInfoStore getInstance() {
        return (UserInfoStore) UserInfoStore.provider.getValue();
    }
}

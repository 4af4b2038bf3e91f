package host;

import androidx.lifecycle.LiveData;

/**
 * An activity that holds the signed-in user's profile for its pages: they read it from
 * getProfileInfo and ask for a fresh copy with requestUpdateProfileInfo.
 */
public interface ProfileHost {
    void requestUpdateProfileInfo();

    LiveData getProfileInfo();
}

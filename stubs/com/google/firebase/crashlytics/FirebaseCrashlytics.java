// Stand-in for Firebase Crashlytics' front class (com.google.firebase:firebase-crashlytics): the
// real one is a component of a FirebaseApp, which nothing initialises here (no google-services
// values, no component discovery), so getInstance() threw. This plain stand-in logs what it is
// given to the Android log and sends nothing; it replaces only this class, since the app's own
// code uses the library's internal model classes.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        Log.i("FirebaseCrashlytics", "user id " + identifier);
    }
}

package app.service;

import android.content.Context;

/** Loads the emoji font in the background for the app context it holds. */
public final class JobServiceHolder {
    public final Context context;

    public JobServiceHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}

package app.base;

import android.content.Context;

/** A part of the measurement core that works against the app's context. */
public abstract class BaseComponent {
    public final Context context;

    public BaseComponent(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}

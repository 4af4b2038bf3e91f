package app.intent;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Receives the intents handed to the app (for example from a notification) in arrival order. */
public final class IntentHandler {
    public static final int flag = 0;
    public final List handled = new ArrayList();

    public final void handleIntent(Intent intent) {
        synchronized (this.handled) {
            this.handled.add(intent);
        }
    }
}

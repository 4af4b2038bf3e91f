package app.context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app-wide scope on the main thread that posts to the event bus run in.
 */
public final class MainDispatcher {
    public static final CoroutineScope instance = CoroutineScopeKt.MainScope();

    private MainDispatcher() {
    }
}

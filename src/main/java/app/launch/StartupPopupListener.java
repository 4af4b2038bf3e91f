package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Dismiss listener of the startup popup: the queued dialogs held back while it showed go on. */
public final class StartupPopupListener extends Lambda implements Function0 {
    public StartupPopupListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DialogQueue.showNext();
        return Unit.INSTANCE;
    }
}

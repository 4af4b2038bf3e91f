package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.os.Build;

import app.events2.Collector;
import app.events2.CollectorParams;

/**
 * Whether the app may register measurement triggers with the system: 1 when the device's
 * measurement API is there, 2 when it is not.
 */
public final class EventStore extends Collector {
    private int state;

    public EventStore(CollectorParams owner) {
        super(owner);
    }

    public final void register() {
        initialize();
    }

    @Override
    public boolean refreshLocaleInfo() {
        Context context = ((CollectorParams) this.owner).getContext();
        this.state = Build.VERSION.SDK_INT >= 33 && context.getSystemService(MeasurementManager.class) != null ? 1 : 2;
        return true;
    }

    public final void checkOnWorkerThread() {
        ((CollectorParams) this.owner).getTaskHelper().assertOnWorkerThread();
    }

    /** Forgets the registration state; it is read again on the next initialization. */
    public final void clear() {
        this.state = 0;
    }

    public final int registrationState() {
        checkInitialized();
        return this.state;
    }
}

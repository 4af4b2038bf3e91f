package measurement;

import com.google.android.gms.internal.measurement.k0_2;

/** What measurement is started with: the client library version and the caller's initial bundle. */
public final class InitParams {
    public final long version;
    public final k0_2 initialBundle;

    public InitParams(long version, k0_2 initialBundle) {
        this.version = version;
        this.initialBundle = initialBundle;
    }
}

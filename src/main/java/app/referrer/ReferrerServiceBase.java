/*
 * An abstract Binder base for the local side of ReferrerService, adding only a zero flags
 * constant.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class ReferrerServiceBase extends Binder implements ReferrerService, IInterface {

    public static final int NO_FLAGS = 0;

    public ReferrerServiceBase() {
    }
}

package app.referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play install referrer service (descriptor
 * com.google.android.finsky.externalreferrer.IGetInstallReferrerService): one call, the referrer
 * details for the package named in the request bundle.
 */
public interface ReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}

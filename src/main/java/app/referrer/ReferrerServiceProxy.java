/*
 * A client-side proxy that sends a Bundle to the install referrer service named by the interface
 * token below. It returns the Bundle that service sends back, or null.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements ReferrerService, IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The bundle must be non-null. A null one throws NullPointerException while the request is
     * being written, before any transaction is sent.
     */
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // The parcel helper's marker field (always 0) is synthetic and cannot be named from source.
        int flags = 0;
        // Writing 1 marks that a non-null parcelable follows, matching the reply check below.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);

        Parcel reply = Parcel.obtain();
        try {
            // Code 1 with flag 0 makes a synchronous call. readException rethrows any exception
            // the remote side wrote into the reply.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before the rethrow. The finally block
            // recycles the request parcel whether or not the call succeeded.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        Parcelable parcelable;
        // A leading 0 in the reply means no Bundle came back, so null is returned. Otherwise the
        // Bundle is read from the rest of the reply before the reply is recycled.
        if ((reply.readInt()) == 0) {
            parcelable = null;
        } else {
            parcelable = Bundle.CREATOR.createFromParcel(reply);
        }
        Bundle bundle2 = (Bundle) parcelable;
        reply.recycle();
        return bundle2;
    }
}

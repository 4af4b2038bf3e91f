package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: parcels start with the interface descriptor, go out under a
 * transaction code, and a reply is checked for a remote exception before it is read.
 */
public class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public RemoteProxyBase(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A parcel carrying the interface token, ready for the arguments. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends data under code and returns the reply; data is recycled, the caller recycles the reply. */
    public final Parcel transactForResult(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends data under code and waits for the call to finish; both parcels are recycled. */
    public final void transactVoid(int code, Parcel data) {
        transactForResult(code, data).recycle();
    }
}

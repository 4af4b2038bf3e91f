/*
 * Client-side binder proxy that sends calls to a remote loader service and turns the binder it
 * returns into an IObjectWrapper. Each method takes a parcel from the base class, writes the first
 * wrapper with zzc.zze, then a string and its own extra arguments. It sends the parcel through
 * transactForResult under the method's transaction code (2, 4, 7 or 8), reads one strong binder
 * from the reply and recycles the reply. The write order must match what the remote side reads for
 * that code, or the arguments land in the wrong slots.
 */
package app.compat;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


import ipc.RemoteProxyBase;

import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends RemoteProxyBase {
    public final IObjectWrapper queryService(IObjectWrapper binderWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactForResult(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public DynamiteLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final IObjectWrapper queryServiceWithFlag(IObjectWrapper binderWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, ahead of the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactForResult(7, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryServiceWithExtra(IObjectWrapper binderWrapper, String str, int i, IObjectWrapper binderWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        // The second wrapper is written last, after the int.
        zzc.zze(data, binderWrapper2);
        Parcel reply = transactForResult(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryServiceById(IObjectWrapper binderWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactForResult(4, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

/*
 * Second binder proxy for a loader service, with two calls that send the same arguments (wrapper,
 * string, int, second wrapper) and differ only in transaction code, 2 or 3. Both read one strong
 * binder from the reply, wrap it as an IObjectWrapper and recycle the reply.
 */
package app.compat;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


import ipc.RemoteProxyBase;

import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxyV2 extends RemoteProxyBase {
    public DynamiteLoaderProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final IObjectWrapper queryServiceWithCallback(IObjectWrapper binderWrapper, String str, int i, IObjectWrapper binderWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, binderWrapper2);
        Parcel reply = transactForResult(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryServiceAlt(IObjectWrapper binderWrapper, String str, int i, IObjectWrapper binderWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        zzc.zze(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, binderWrapper2);
        // Apart from this code the body matches queryServiceWithCallback, so only the remote side
        // tells the two calls apart.
        Parcel reply = transactForResult(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

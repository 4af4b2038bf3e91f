package app.compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import fu.binder.BinderWrapper;
import fu.binder.FuService;

import remote.RemoteProxyBase;

import parcel.ParcelHelper;

/**
 * Second client stub. Both calls share one argument layout and differ only in transaction code, 2
 * or 3.
 */
public final class DynamiteLoaderProxyV2 extends RemoteProxyBase {
    public DynamiteLoaderProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final FuService queryServiceWithCallback(BinderWrapper binderWrapper, String str, int i, BinderWrapper binderWrapper2) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, binderWrapper2);
        // The remote interface this proxy was built for decides what a code means, so code 2 here
        // need not match code 2 in DynamiteLoaderProxy.
        Parcel reply = transactRemote(2, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final FuService queryServiceAlt(BinderWrapper binderWrapper, String str, int i, BinderWrapper binderWrapper2) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, binderWrapper2);
        Parcel reply = transactRemote(3, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

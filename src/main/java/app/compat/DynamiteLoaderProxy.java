package app.compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import fu.binder.BinderWrapper;
import fu.binder.FuService;

import remote.RemoteProxyBase;

import parcel.ParcelHelper;

/**
 * Binder client stub. Each method writes its arguments in a fixed order and sends them under a
 * transaction code, and the remote side must read them in that order.
 */
public final class DynamiteLoaderProxy extends RemoteProxyBase {
    public final FuService queryService(BinderWrapper binderWrapper, String str, int i) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Code 2 with the layout binder, string, int, which the receiving side must read the same
        // way.
        Parcel reply = transactRemote(2, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled, and the parcel must not be used after
        // that.
        reply.recycle();
        return result;
    }

    public DynamiteLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final FuService queryServiceWithFlag(BinderWrapper binderWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        // The boolean is sent as int 1 or 0, followed by the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactRemote(7, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final FuService queryServiceWithExtra(BinderWrapper binderWrapper, String str, int i, BinderWrapper binderWrapper2) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, binderWrapper2);
        Parcel reply = transactRemote(8, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The same argument layout as queryService but under code 4, so the remote side runs a
     * different handler.
     */
    public final FuService queryServiceById(BinderWrapper binderWrapper, String str, int i) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeBinder(data, binderWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactRemote(4, data);
        FuService result = BinderWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

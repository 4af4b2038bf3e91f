/*
 * Binder proxy that passes the binder, interface descriptor and version code to RemoteProxyBase
 * and can be used wherever an IObjectWrapper is expected.
 */
package fu.binder;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class FuServiceProxy extends RemoteProxyBase implements IObjectWrapper {
    public FuServiceProxy(IBinder binder, String interfaceDesc, int binderVersionCode) {
        super(binder, interfaceDesc, binderVersionCode);
    }
}

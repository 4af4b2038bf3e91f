package fu.binder;

import android.os.IBinder;

import ipc.RemoteProxyBase;

/**
 * Adds nothing of its own; all binder handling comes from RemoteProxyBase.
 */
public final class FuServiceProxy extends RemoteProxyBase implements FuService {
    public FuServiceProxy(IBinder binder, String interfaceDesc, int binderVersionCode) {
        super(binder, interfaceDesc, binderVersionCode);
    }
}

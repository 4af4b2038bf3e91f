package ui;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** The messenger of a bound service, checked to be a plain android.os.IMessenger binder. */
public final class EdgeToEdgeHelper {
    private final Messenger messenger;

    public EdgeToEdgeHelper(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        this.messenger = new Messenger(binder);
    }

    public final void send(Message message) throws RemoteException {
        this.messenger.send(message);
    }
}

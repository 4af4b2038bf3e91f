package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder that is its own interface: a subclass attaches itself under its interface
 * descriptor, so a lookup in the same process gets the object back.
 */
public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

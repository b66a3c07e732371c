package oaid;

import android.os.IBinder;
import android.os.RemoteException;

public abstract interface OaidReader {

    /**
     * Reads an id from a bound binder; failures are thrown and reported by OaidServiceConnection
     * through the callback.
     */
    public abstract java.lang.String readOaid(IBinder iBinder) throws RemoteException;
}

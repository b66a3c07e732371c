/*
 * Common contract for turning a connected service binder into an OAID string.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

public interface OaidReader {

    String readOaid(IBinder binder) throws RemoteException;
}

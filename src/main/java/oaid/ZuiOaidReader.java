/*
 * Reads the OAID through IDeviceidInterface on a bound binder. It throws OAIDException if the
 * interface cannot be obtained or its isSupport check fails, so getOAID runs only on a supporting
 * service.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.zui.deviceidservice.IDeviceidInterface;

public final class ZuiOaidReader implements OaidReader {

    public ZuiOaidReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IDeviceidInterface deviceidInterface = IDeviceidInterface.Stub.asInterface(binder);
        if (deviceidInterface == null) {
            throw new OAIDException("IDeviceidInterface is null");
        }
        if (!deviceidInterface.isSupport()) {
            throw new OAIDException("IDeviceidInterface#isSupport return false");
        }
        return deviceidInterface.getOAID();
    }
}

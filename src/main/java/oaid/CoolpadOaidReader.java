/*
 * Reads the OAID through IDeviceIdManager, passing the app's package name taken from the
 * provider's context. A null interface becomes an OAIDException.
 */
package oaid;

import vendor.VendorOaidProvider;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

public final class CoolpadOaidReader implements OaidReader {
    public final VendorOaidProvider clientHelper;

    public CoolpadOaidReader(VendorOaidProvider clientHelper) {
        this.clientHelper = clientHelper;
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IDeviceIdManager manager = IDeviceIdManager.Stub.asInterface(binder);
        if (manager == null) {
            throw new OAIDException("IDeviceIdManager is null");
        }
        // clientHelper and its context must be non-null by the time readOaid runs, since both are
        // dereferenced here.
        return manager.getOAID(clientHelper.context.getPackageName());
    }
}

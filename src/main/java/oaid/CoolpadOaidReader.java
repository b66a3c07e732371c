package oaid;

import vendor.VendorOaidProvider;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

public final class CoolpadOaidReader implements OaidReader {
    public final VendorOaidProvider clientHelper;

    public CoolpadOaidReader(VendorOaidProvider clientHelper) {
        super();
        this.clientHelper = clientHelper;
    }

    @java.lang.Override()
    public java.lang.String readOaid(android.os.IBinder iBinder) throws RemoteException {
        IDeviceIdManager manager = IDeviceIdManager.Stub.asInterface(iBinder);
        if (manager == null) {
            throw new OAIDException("IDeviceIdManager is null");
        }
        // getOAID takes the calling package name, taken from the provider's context; clientHelper
        // and its context must be non-null.
        return manager.getOAID(clientHelper.context.getPackageName());
    }
}

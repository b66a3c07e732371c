package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public final class SamsungOaidReader implements OaidReader {

    public SamsungOaidReader() {
        super();
    }

    @java.lang.Override()
    public java.lang.String readOaid(android.os.IBinder iBinder) throws RemoteException {
        IDeviceIdService service = IDeviceIdService.Stub.asInterface(iBinder);
        // asInterface returns null for a null binder; throwing here sends the failure to the
        // callback's onOaidError via OaidServiceConnection.
        if (service == null) {
            throw new OAIDException("IDeviceIdService is null");
        }
        return service.getOAID();
    }
}

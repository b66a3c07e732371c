package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public final class SamsungOaidReader implements OaidReader {

    public SamsungOaidReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IDeviceIdService service = IDeviceIdService.Stub.asInterface(binder);
        // asInterface returns null for a null binder; throwing here sends the failure to the
        // callback's onOaidError via OaidServiceConnection.
        if (service == null) {
            throw new OAIDException("IDeviceIdService is null");
        }
        return service.getOAID();
    }
}

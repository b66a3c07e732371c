package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

/**
 * Reads the advertising ID from the bound service; a null or empty result is rejected later by
 * OaidServiceConnection.
 */
public final class GoogleAdIdReader implements OaidReader {

    public GoogleAdIdReader() {
        super();
    }

    @java.lang.Override()
    public java.lang.String readOaid(android.os.IBinder iBinder) throws RemoteException {
        IAdvertisingIdService service = IAdvertisingIdService.Stub.asInterface(iBinder);
        service.isLimitAdTrackingEnabled(true);
        return service.getId();
    }
}

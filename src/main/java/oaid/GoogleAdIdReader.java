/*
 * Reads the advertising id from an IAdvertisingIdService binder. It queries the limit-ad-tracking
 * flag first, then returns getId's value.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

public final class GoogleAdIdReader implements OaidReader {

    public GoogleAdIdReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IAdvertisingIdService service = IAdvertisingIdService.Stub.asInterface(binder);
        // The flag returned here is not used, and the id is read regardless.
        service.isLimitAdTrackingEnabled(true);
        return service.getId();
    }
}

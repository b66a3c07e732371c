/*
 * Reuses the parent's service binding, signature and callback flow. It changes only the service
 * package, action and class, and the AIDL interface the binder is read through.
 */
package oaid;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.oplus.stdid.IStdID;

/**
 * Newer ColorOS phones without the HeyTap OpenID package: the same request goes to the Oplus
 * StdID service in com.coloros.mcs.
 */
public final class FallbackOaidProvider extends OpporomOaidProvider {

    public FallbackOaidProvider(Context context) {
        super(context, "com.coloros.mcs", "action.com.oplus.stdid.ID_SERVICE", "com.oplus.stdid.IdentifyService");
    }

    @Override
    protected String readSerId(IBinder binder, String packageName, String signature) throws RemoteException {
        IStdID stdId = IStdID.Stub.asInterface(binder);
        if (stdId == null) {
            // asInterface gives null for a null binder, which is reported here as OAIDException
            // rather than failing later with NullPointerException.
            throw new OAIDException("IStdID is null");
        }
        return stdId.getSerID(packageName, signature, "OUID");
    }
}

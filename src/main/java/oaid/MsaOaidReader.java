/*
 * Reads the OAID through MsaIdInterface. Both a missing interface and an unsupported device end in
 * OAIDException, so any value returned comes from a supporting service.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.bun.lib.MsaIdInterface;

public final class MsaOaidReader implements OaidReader {

    public MsaOaidReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        MsaIdInterface msaInterface = MsaIdInterface.Stub.asInterface(binder);
        if (msaInterface == null) {
            throw new OAIDException("MsaIdInterface is null");
        }
        // Support is checked before getOAID so the failure message names the cause.
        if (!msaInterface.isSupported()) {
            throw new OAIDException("MsaIdInterface#isSupported return false");
        }
        return msaInterface.getOAID();
    }
}

/*
 * Reads the OAID through the IDidAidlInterface contract on a bound binder. It throws OAIDException
 * when the interface cannot be obtained or reports no support.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface;

public final class AsusOaidReader implements OaidReader {

    public AsusOaidReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IDidAidlInterface didInterface = IDidAidlInterface.Stub.asInterface(binder);
        if (didInterface == null) {
            throw new OAIDException("IDidAidlInterface is null");
        }
        // Support is checked before getOAID, so an unsupported device fails with a clear message
        // instead of returning a value.
        if (!didInterface.isSupport()) {
            throw new OAIDException("IDidAidlInterface#isSupport return false");
        }
        return didInterface.getOAID();
    }
}

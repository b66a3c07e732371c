package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.android.creator.IdsSupplier;

public final class IdsSupplierOaidReader implements OaidReader {

    public IdsSupplierOaidReader() {
        super();
    }

    @java.lang.Override()
    public java.lang.String readOaid(android.os.IBinder iBinder) throws RemoteException {
        IdsSupplier supplier = IdsSupplier.Stub.asInterface(iBinder);
        // A null supplier becomes an exception, so the caller reports it through onOaidError instead
        // of reading from nothing.
        if (supplier == null) {
            throw new OAIDException("IdsSupplier is null");
        }
        return supplier.getOAID();
    }
}

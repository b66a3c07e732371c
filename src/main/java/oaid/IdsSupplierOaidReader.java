package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import repeackage.com.android.creator.IdsSupplier;

public final class IdsSupplierOaidReader implements OaidReader {

    public IdsSupplierOaidReader() {
    }

    @Override
    public String readOaid(IBinder binder) throws RemoteException {
        IdsSupplier supplier = IdsSupplier.Stub.asInterface(binder);
        // A null supplier becomes an exception, so the caller reports it through onOaidError instead
        // of reading from nothing.
        if (supplier == null) {
            throw new OAIDException("IdsSupplier is null");
        }
        return supplier.getOAID();
    }
}

/*
 * Binder client and server for an id service with two calls, isSupport and getOAID. asInterface
 * yields either the in-process stub or a Proxy. Each Proxy method writes the interface token,
 * sends its transaction code, and reads an exception header followed by one value. Stub.onTransact
 * produces that reply in the same order, so the codes and the field order on both sides must
 * agree.
 */
package repeackage.com.asus.msa.SupplementaryDID;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service com.asus.msa.SupplementaryDID.IDidAidlInterface.
 * Only the calls the app makes are declared; their transaction codes follow the service's
 * method order, and the descriptor is the service's own.
 */
public interface IDidAidlInterface extends IInterface {

    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements IDidAidlInterface {
        static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
        static final int TRANSACTION_isSupport = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * With FIRST_CALL_TRANSACTION at 1, these codes are 1 and 3; code 2 is not handled here
         * and falls to the default branch.
         */
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface return this object directly
            // when it lives in the caller's process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static IDidAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDidAidlInterface) {
                return (IDidAidlInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isSupport: {
                    // Checks the token the proxy wrote, so a parcel carrying another interface's
                    // token is rejected before isSupport runs.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSupport();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0, and the proxy reads any nonzero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getOAID: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getOAID();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    // Codes not listed here, including 2, go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IDidAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupport() throws RemoteException {
                // Parcels are taken from the pool and returned in finally, so a failed call leaks
                // neither one.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isSupport, data, reply, 0);
                    // This must come before readInt, because it consumes the exception header and
                    // rethrows any error the service reported.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getOAID, data, reply, 0);
                    reply.readException();
                    // The result may be null if the service wrote no string.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Binder client and server for an id service whose getOAID takes the calling package name. The
 * Proxy writes the interface token and then that name before sending code 2. It then reads an
 * exception header and the id string. Stub.onTransact checks the token, reads the name in the same
 * position, and replies in the same order.
 */
package repeackage.com.coolpad.deviceidsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service com.coolpad.deviceidsupport.IDeviceIdManager.
 * Only the calls the app makes are declared; their transaction codes follow the service's
 * method order, and the descriptor is the service's own.
 */
public interface IDeviceIdManager extends IInterface {

    String getOAID(String callingPackage) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdManager {
        static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";
        /**
         * FIRST_CALL_TRANSACTION is 1, so this code is 2; code 1 reaches the default branch.
         */
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static IDeviceIdManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdManager) {
                return (IDeviceIdManager) local;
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
                case TRANSACTION_getOAID: {
                    data.enforceInterface(DESCRIPTOR);
                    // The name is read right after the token check, matching the proxy, which
                    // writes it before transacting; a null name arrives as null.
                    String callingPackage = data.readString();
                    String result = getOAID(callingPackage);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IDeviceIdManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOAID(String callingPackage) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument must follow the interface token, since the stub reads the token
                    // first.
                    data.writeString(callingPackage);
                    remote.transact(TRANSACTION_getOAID, data, reply, 0);
                    reply.readException();
                    // The id string follows the exception header and may be null.
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool whether or not the
                    // call failed.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

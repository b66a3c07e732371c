/*
 * Binder client and server for an id service with a single call, getSerID, which takes a package
 * name, a signature and a type. The Proxy parcels the token and the three strings, sends code 1,
 * and reads an exception header and the resulting string. Stub.onTransact mirrors this, so the
 * field order must stay identical on both sides.
 */
package repeackage.com.oplus.stdid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service com.oplus.stdid.IStdID.
 * Only the calls the app makes are declared; their transaction codes follow the service's
 * method order, and the descriptor is the service's own.
 */
public interface IStdID extends IInterface {

    String getSerID(String packageName, String signature, String type) throws RemoteException;

    abstract class Stub extends Binder implements IStdID {
        static final String DESCRIPTOR = "com.oplus.stdid.IStdID";
        /**
         * With FIRST_CALL_TRANSACTION at 1, this code is 1.
         */
        static final int TRANSACTION_getSerID = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // This registration makes asInterface return the stub itself when caller and service
            // share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static IStdID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IStdID) {
                return (IStdID) local;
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
                case TRANSACTION_getSerID: {
                    data.enforceInterface(DESCRIPTOR);
                    // The read order must match the proxy's write order: packageName, then
                    // signature, then type; a mismatch silently shifts the values between
                    // parameters.
                    String packageName = data.readString();
                    String signature = data.readString();
                    String type = data.readString();
                    String result = getSerID(packageName, signature, type);
                    // The proxy reads this header with readException before it reads the string.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    // Any other code falls to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IStdID {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getSerID(String packageName, String signature, String type) throws RemoteException {
                // Both parcels are obtained from the pool and go back in finally regardless of
                // failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The strings follow the token in the exact order the stub reads them; nulls
                    // pass through as null.
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    remote.transact(TRANSACTION_getSerID, data, reply, 0);
                    reply.readException();
                    // The header has been consumed above, so this reads the id, which may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

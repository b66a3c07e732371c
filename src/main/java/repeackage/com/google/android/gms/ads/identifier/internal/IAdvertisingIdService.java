/*
 * Binder client and server for a service that returns an id string and a limit-tracking flag.
 * Stub.asInterface gives the in-process stub or a Proxy. Proxy methods write the interface token
 * and any argument, send a transaction code, and read an exception header and then the result.
 * Stub.onTransact reads and writes the same fields in the same order, so the two sides must change
 * together.
 */
package repeackage.com.google.android.gms.ads.identifier.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service com.google.android.gms.ads.identifier.internal.IAdvertisingIdService.
 * Only the calls the app makes are declared; their transaction codes follow the service's
 * method order, and the descriptor is the service's own.
 */
public interface IAdvertisingIdService extends IInterface {

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean limit) throws RemoteException;

    abstract class Stub extends Binder implements IAdvertisingIdService {
        static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
        static final int TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * With FIRST_CALL_TRANSACTION at 1, getId is code 1 and isLimitAdTrackingEnabled code 2,
         * and both must match the service's own numbering.
         */
        static final int TRANSACTION_isLimitAdTrackingEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface hand back this object when it shares
            // the caller's process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static IAdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // An object of a different type under the same descriptor is not cast; a Proxy is
            // built instead.
            if (local instanceof IAdvertisingIdService) {
                return (IAdvertisingIdService) local;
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
                case TRANSACTION_getId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isLimitAdTrackingEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean argument arrives as an int, and any nonzero value reads as true,
                    // mirroring the proxy's 1 or 0.
                    boolean limit = data.readInt() != 0;
                    boolean result = isLimitAdTrackingEnabled(limit);
                    reply.writeNoException();
                    // The header comes before the result because the proxy calls readException
                    // before readInt.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Unlisted codes go to Binder, which handles its own system codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IAdvertisingIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                // Both parcels are pooled and returned in finally, even when the call throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getId, data, reply, 0);
                    // This rethrows any error the service reported and leaves the id string next
                    // to read, possibly null.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isLimitAdTrackingEnabled(boolean limit) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument is written after the token and before transact, in the slot the
                    // stub reads right after enforceInterface.
                    data.writeInt(limit ? 1 : 0);
                    remote.transact(TRANSACTION_isLimitAdTrackingEnabled, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

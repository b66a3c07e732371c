/*
 * Binder client and server for an id service exposing isSupported and getOAID. A caller passes the
 * service binder to Stub.asInterface and calls through the returned object. For a remote binder,
 * the Proxy parcels the interface token and the transaction code, then reads an exception header
 * and the result. Stub.onTransact is the receiving side of that exchange and writes its reply in
 * the matching order.
 */
package repeackage.com.bun.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service com.bun.lib.MsaIdInterface.
 * Only the calls the app makes are declared; their transaction codes follow the service's
 * method order, and the descriptor is the service's own.
 */
public interface MsaIdInterface extends IInterface {

    boolean isSupported() throws RemoteException;

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements MsaIdInterface {
        static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
        static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * With FIRST_CALL_TRANSACTION at 1, isSupported is code 1 and getOAID code 3; code 2 is
         * left to the default branch.
         */
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Attaching under DESCRIPTOR makes queryLocalInterface return this stub, so in-process
            // callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static MsaIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This returns the stub registered by attachInterface only when the binder is local; a
            // remote binder yields null here.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MsaIdInterface) {
                return (MsaIdInterface) local;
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
                case TRANSACTION_isSupported: {
                    // Rejects a parcel whose interface token is not DESCRIPTOR before any
                    // implementation code runs.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSupported();
                    reply.writeNoException();
                    // The boolean is written as 1 or 0, after the no-exception header that the
                    // proxy reads first.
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
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements MsaIdInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                // Pooled parcels go back in finally whether the call succeeds or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes a blocking two-way call, so the reply parcel is filled before
                    // transact returns.
                    remote.transact(TRANSACTION_isSupported, data, reply, 0);
                    // This consumes the header and rethrows the service's error, and it must
                    // precede readInt.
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
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

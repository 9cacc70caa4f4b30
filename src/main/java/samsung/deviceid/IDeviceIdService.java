/*
 * Defines a Binder interface with three calls that each return a string from another service.
 * Stub.asInterface turns an IBinder into a usable object, yielding a Proxy when the service is not
 * local. The Proxy writes the descriptor token, an argument if any, and a transaction code into a
 * Parcel; Stub.onTransact checks the token, reads arguments in the same order, calls the matching
 * method and writes the reply. Both sides must agree on codes 1, 2 and 3.
 */
package samsung.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    String getDeviceIdForPackage(String str) throws RemoteException;

    String getServiceId(String str) throws RemoteException;

    /**
     * Server-side base: a service subclasses it and implements the three methods, and Binder
     * delivers incoming calls to onTransact.
     */
    public static abstract class Stub extends Binder implements IDeviceIdService {
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getDeviceIdForPackage = 3;
        public static final int TRANSACTION_getServiceId = 2;
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        /**
         * Registering itself under DESCRIPTOR lets queryLocalInterface return this object to
         * callers in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object implementing the interface is returned directly, so same-process
            // calls skip parceling; any other binder gets wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDeviceIdService)) ? new Proxy(binder) : (IDeviceIdService) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // interface transaction: answer with the descriptor
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                String deviceId = getDeviceId();
                reply.writeNoException();
                reply.writeString(deviceId);
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                String serviceId = getServiceId(data.readString());
                reply.writeNoException();
                reply.writeString(serviceId);
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                String deviceIdForPackage = getDeviceIdForPackage(data.readString());
                reply.writeNoException();
                reply.writeString(deviceIdForPackage);
                return true;
            }
        }

        /**
         * Client side: forwards each call over the held IBinder and returns the string the service
         * wrote.
         */
        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            // samsung.deviceid.IDeviceIdService
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so reply is filled before readException
                    // runs.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply in place of a
                    // result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            // samsung.deviceid.IDeviceIdService
            public String getServiceId(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The argument is written after the token, in the order onTransact reads it.
                    data.writeString(str);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            // samsung.deviceid.IDeviceIdService
            public String getDeviceIdForPackage(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }
    }
}

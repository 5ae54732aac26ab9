/*
 * Client side of a Binder interface that sends three strings to a remote service and gets one
 * string back. asInterface uses a same-process implementation when the binder has one and
 * otherwise wraps the binder in OpenIdProxy, which marshals the call by hand.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public abstract static class OpenIdStub extends Binder implements OpenIdService {
        public OpenIdStub() {
        }

        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                // queryLocalInterface returns an object only for a binder registered in this
                // process under the same descriptor, and any other binder is reached over IPC
                // through the proxy.
                return (OpenIdService)(localInterface != null && localInterface instanceof OpenIdService ? (OpenIdService)localInterface : new OpenIdStub.OpenIdProxy(binder));
            }
        }

        public static class OpenIdProxy implements OpenIdService {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String requestOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Flag 0 makes this a blocking two-way call, and readException rethrows any
                    // exception the remote side wrote before the string is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}

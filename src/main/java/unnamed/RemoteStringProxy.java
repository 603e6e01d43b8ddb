/*
 * Sends a string array to a remote binder service as a one-way call: the interface token goes
 * first so the receiver can check the interface, then the array, under transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStringProxy implements StringArrayService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void transactStrings(String[] values) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(StringArrayService.DESCRIPTOR);
            parcel.writeStringArray(values);
            // Flag 1 is one-way, so no reply parcel is passed and the call doesn't wait; finally
            // recycles the parcel even when transact throws.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}

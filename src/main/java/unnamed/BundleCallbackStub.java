/*
 * Receives calls from another process through Binder and hands each result to a
 * BundleResultHandler. The constructor registers the object under the descriptor held in vw1.d.
 * After that, onTransact reads incoming parcels and turns a code-1 call into
 * delegate.onResult(int, Bundle). The delegate is fixed at construction and is the only place
 * results go.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleCallbackStub extends Binder implements vw1 {

    /**
     * Gets every code-1 transaction. It is called on whatever thread delivers the Binder call.
     */
    public final BundleResultHandler delegate;

    public BundleCallbackStub(BundleResultHandler handler){
        this.delegate = handler;
        // attachInterface lets a caller in the same process find this object through
        // queryLocalInterface with the descriptor and call it directly, without parceling.
        this.attachInterface(this, vw1.d);
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException {
        String s = vw1.d;
        // Codes inside the user call range must begin with the interface token. enforceInterface
        // throws if the token differs from vw1.d, so no branch below runs for a mismatched caller.
        if(i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION)
            parcel.enforceInterface(s);
        if(i == IBinder.INTERFACE_TRANSACTION){
            parcel1.writeString(s);
            return true;
        }else
        if(i == 16777215){
            parcel1.writeNoException();
            parcel1.writeInt(1);
            return true;
        }else
        if(i == 1){
            int k = parcel.readInt();
            Bundle bundle = (Bundle)parcel.readTypedObject(Bundle.CREATOR);
            delegate.onResult(k, bundle);
            return true;
        }else{
            // Any other code goes to Binder's default handling, which returns false for codes it
            // does not know.
            return super.onTransact(i, parcel, parcel1, j);
        }
    }

    public static final int NONE = 0;
}

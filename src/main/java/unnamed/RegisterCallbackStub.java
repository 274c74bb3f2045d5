/*
 * Binder stub that takes one incoming transaction, code 1, carrying a Status, a string and an
 * optional Bundle of extras. It reads all three and rejects any bytes left over. A positive status code
 * fails the CompletionTarget's source, with a ResolvableApiException when the status has a
 * resolution and a plain ApiException otherwise. Any other status completes the target with the string.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final CompletionTarget callback;

    public RegisterCallbackStub(MessengerHost messengerHost, CompletionTarget completionTarget) {
        this.callback = completionTarget;
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION (0xFFFFFF) are Binder system transactions and
        // go to the base class. Codes in the user range must carry this interface's token.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Only code 1 is handled. Returning false tells Binder the code was not recognised.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i3 = IdHolder.value;
        // Each parcelable is preceded by an int flag, where 0 means null. The read order must
        // match the sender's write order exactly.
        Status createFromParcel = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        String readString = parcel.readString();
        Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
        Bundle createFromParcel2 = parcel.readInt() != 0 ? creator2.createFromParcel(parcel) : null;
        // Leftover bytes mean the sender wrote more than this stub reads, so the call is rejected
        // instead of half-processed.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(dataAvail).length() + 45);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(dataAvail);
            throw new BadParcelableException(sb.toString());
        }
        int i4 = createFromParcel.getStatusCode();
        CompletionTarget completionTarget = this.callback;
        // The status code alone picks failure or success. A code of 0 or less completes with the
        // returned string.
        if (i4 > 0) {
            ApiException resolvableFailure = createFromParcel.getResolution() != null ? new ResolvableApiException(createFromParcel) : new ApiException(createFromParcel);
            completionTarget.source.fail(resolvableFailure);
        } else {
            completionTarget.complete(readString);
        }
        return true;
    }
}

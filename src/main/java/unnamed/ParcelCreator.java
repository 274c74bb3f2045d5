/*
 * The Parcelable.Creator of ActivityResultParcel (kind 10): request code, result code and the
 * Intent, in the field ids ActivityResultParcel.writeToParcel writes, with Play Services'
 * SafeParcelReader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object's header and returns the parcel position where its
        // data ends, so the loop stops there rather than at the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default: codes 0 and a null Intent.
        int requestCode = 0, resultCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each field header carries its id; ids 1 to 3 match what
            // ActivityResultParcel.writeToParcel writes, and any other id is skipped by its stored
            // length, so extra fields do not break reading.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: requestCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: resultCode = SafeParcelReader.readInt(parcel, header); break;
                case 3: data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityResultParcel(requestCode, resultCode, data);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActivityResultParcel[size];
    }
}

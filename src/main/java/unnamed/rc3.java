/*
 * The Parcelable.Creator of the copied Play Services parcelables, by kind: 15 reads a tl1 (its
 * nine fields in id order, as tl1.writeToParcel writes them), with Play Services' SafeParcelReader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class rc3 implements Parcelable.Creator {
    public final byte kind;

    public rc3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object's header and returns the parcel position where its
        // fields end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field id missing from the parcel keeps its default here: 0 or null, except field 9,
        // which stays -1.
        int f = 0, g = 0, h = 0, m = 0, n = -1;
        long i = 0, j = 0;
        String k = null, l = null;
        // Each pass reads one field header carrying the field id and its size, then reads the
        // value for that id.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: f = SafeParcelReader.readInt(parcel, header); break;
                case 2: g = SafeParcelReader.readInt(parcel, header); break;
                case 3: h = SafeParcelReader.readInt(parcel, header); break;
                case 4: i = SafeParcelReader.readLong(parcel, header); break;
                case 5: j = SafeParcelReader.readLong(parcel, header); break;
                case 6: k = SafeParcelReader.createString(parcel, header); break;
                case 7: l = SafeParcelReader.createString(parcel, header); break;
                case 8: m = SafeParcelReader.readInt(parcel, header); break;
                case 9: n = SafeParcelReader.readInt(parcel, header); break;
                // An id outside 1 to 9 is skipped by its size, so the remaining fields still line
                // up.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values go to the constructor in field-id order 1 to 9.
        return new tl1(f, g, h, i, j, k, l, m, n);
    }

    @Override
    public Object[] newArray(int size) {
        return new tl1[size];
    }
}

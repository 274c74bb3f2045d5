/*
 * Carries an activity's request code, result code and result Intent, written to a parcel as a
 * header-framed block with numbered fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreator((byte) 10);
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The saved header position is what finishHeader needs to close the block, so it must be
        // called last.
        int headerPosition = ColorUtils.beginHeader(parcel, 20293);
        // Each int field is preceded by its field number (1, then 2) and a 4-byte size; the Intent
        // is written as field 3.
        ColorUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ColorUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ColorUtils.writeParcelable(parcel, 3, this.data, i);
        ColorUtils.finishHeader(parcel, headerPosition);
    }
}

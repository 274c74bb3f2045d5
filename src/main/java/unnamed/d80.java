/*
 * Number helpers under the shrunk name d80 (a merged static holder); j clamps a value to a range
 * (kotlin's coerceIn); G parses a JSON colour string.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class d80 {
    private d80() {
    }

    // Play Services' SafeParcelWriter as the copied parcelables (tl1) call it: Y begins an object
    // header, X writes a field header (id and size), U a String field, Z finishes the object.

    public static int Y(android.os.Parcel parcel, int objectId) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void X(android.os.Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void U(android.os.Parcel parcel, int id, String value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void Z(android.os.Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** value limited to minimum..maximum. */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** A colour's ARGB value from its JSON string ("#2f80ed"), null when it is not one. */
    public static Integer G(kotlinx.serialization.json.JsonElement value) {
        return AppParcelUtils.parseColor(value);
    }
}

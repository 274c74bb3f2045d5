/*
 * Holds nine values and writes them into a Parcel as numbered fields, with CREATOR built from rc3
 * kind 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class tl1 extends r0 {

    public static final Parcelable.Creator<tl1> CREATOR = new rc3((byte) 15);
    public final int f;
    public final int g;
    public final int h;
    public final long i;
    public final long j;
    public final String k;
    public final String l;
    public final int m;
    public final int n;

    public tl1(int f, int g, int h, long i, long j, String k, String l, int m, int n) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by Y is handed to Z at the end. Each field gets a header with ids 1
        // to 9 in declaration order and a size of 4 for ints or 8 for longs, while the two strings
        // go through U, so changing ids or order changes the written layout.
        int start = d80.Y(parcel, 20293);
        d80.X(parcel, 1, 4);
        parcel.writeInt(f);
        d80.X(parcel, 2, 4);
        parcel.writeInt(g);
        d80.X(parcel, 3, 4);
        parcel.writeInt(h);
        d80.X(parcel, 4, 8);
        parcel.writeLong(i);
        d80.X(parcel, 5, 8);
        parcel.writeLong(j);
        d80.U(parcel, 6, k);
        d80.U(parcel, 7, l);
        d80.X(parcel, 8, 4);
        parcel.writeInt(m);
        d80.X(parcel, 9, 4);
        parcel.writeInt(n);
        d80.Z(parcel, start);
    }
}

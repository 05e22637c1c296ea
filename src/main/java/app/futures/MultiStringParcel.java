/*
 * An immutable carrier of fourteen strings for the Android Parcel mechanism. writeToParcel writes
 * every field in field order, each under its own tag, inside a header section. CREATOR, a
 * ParcelCreator built with argument 19, is the Parcelable.Creator that the platform uses to
 * produce instances from a Parcel.
 */
package app.futures;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiStringParcel extends v4.a_2 {
    public static final Parcelable.Creator<MultiStringParcel> CREATOR = new ParcelCreator(19);
    /**
     * Each field is public, final, and assigned only by the constructor, in parameter order.
     */
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;
    public final String part10;
    public final String part11;
    public final String part12;
    public final String part13;
    public final String part14;

    public MultiStringParcel(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8, String part9, String part10, String part11, String part12, String part13, String part14) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header; the returned position is needed to close it again.
        int writeHeader = M4.H2_2.i(parcel, 20293);
        // Tags run from 1 for part1 to 14 for part14, following field order, so every field is
        // written once under its own number.
        M4.H2_2.e(parcel, 1, this.part1);
        M4.H2_2.e(parcel, 2, this.part2);
        M4.H2_2.e(parcel, 3, this.part3);
        M4.H2_2.e(parcel, 4, this.part4);
        M4.H2_2.e(parcel, 5, this.part5);
        M4.H2_2.e(parcel, 6, this.part6);
        M4.H2_2.e(parcel, 7, this.part7);
        M4.H2_2.e(parcel, 8, this.part8);
        M4.H2_2.e(parcel, 9, this.part9);
        M4.H2_2.e(parcel, 10, this.part10);
        M4.H2_2.e(parcel, 11, this.part11);
        M4.H2_2.e(parcel, 12, this.part12);
        M4.H2_2.e(parcel, 13, this.part13);
        M4.H2_2.e(parcel, 14, this.part14);
        // Runs after all fourteen writes so that each of them falls inside the section opened at
        // the start.
        M4.H2_2.j(parcel, writeHeader);
    }
}

// Stands in for the outside parcel writer: each object or field is an int header (0xffff0000 | id),
// an int length, then its data.
package M4;

import android.os.Parcel;

public final class H2_2 {
    public static int i(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A null value writes nothing. */
    public static void e(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = i(parcel, id);
            parcel.writeString(value);
            j(parcel, start);
        }
    }

    public static void j(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

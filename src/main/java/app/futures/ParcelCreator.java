/*
 * Rebuilds a MultiStringParcel by walking length-prefixed fields up to a recorded end, filling
 * fourteen string slots by id.
 */
package app.futures;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what MultiStringParcel.writeToParcel wrote: an object header, then fields by id. Unknown
 * ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator<MultiStringParcel> {
    public ParcelCreator(int kind) {
    }

    @Override
    public MultiStringParcel createFromParcel(Parcel parcel) {
        parcel.readInt();
        // The size counts from just after itself, so end is an absolute position; the first int is
        // read only to skip it.
        int end = parcel.readInt() + parcel.dataPosition();
        String[] parts = new String[14];
        while (parcel.dataPosition() < end) {
            // Only the low 16 bits name the field; an id of 3 fills parts[2], the third
            // constructor argument.
            int id = parcel.readInt() & 0xffff;
            int next = parcel.readInt() + parcel.dataPosition();
            if (id >= 1 && id <= 14) {
                parts[id - 1] = parcel.readString();
            }
            // Jumping to next skips unknown ids and any bytes a field holds past its string; a
            // repeated id keeps the last value, an absent one stays null.
            parcel.setDataPosition(next);
        }
        return new MultiStringParcel(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6], parts[7], parts[8], parts[9], parts[10], parts[11], parts[12], parts[13]);
    }

    @Override
    public MultiStringParcel[] newArray(int size) {
        return new MultiStringParcel[size];
    }
}

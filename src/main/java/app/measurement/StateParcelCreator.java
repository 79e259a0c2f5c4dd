/*
 * Rebuilds a StateParcel from a Parcel written in the safe-parcel layout: a header gives the end
 * position, and fields are then read by id until that position. Ids 2 and 4 are strings, 3 is a
 * nested StateParams, and 5 is a long; any other id is skipped, so unknown ids do not stop
 * parsing.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstString = null;
        StateParams params = null;
        String secondString = null;
        // Fields absent from the parcel keep these defaults: null for the strings and params, and
        // 0 for the long.
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the id, while the full
            // header is passed on to the reader helpers.
            char fieldId = (char) header;
            if (fieldId == 2) {
                firstString = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                params = ParcelReader.readParcelable(parcel, header, StateParams.CREATOR);
            } else if (fieldId == 4) {
                secondString = ParcelReader.readString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                longValue = ParcelReader.readLong(parcel, header);
            }
        }
        // Checks the final read position against the same end value that bounded the loop.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StateParcel(firstString, params, secondString, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete StateParcel type, as Parcelable.Creator expects for
        // typed arrays.
        return new StateParcel[size];
    }
}

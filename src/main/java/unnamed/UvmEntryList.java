/*
 * Holds a parcelable list of VersionTriple entries. It can render the list as nested JSON arrays
 * and compares two lists as sets, ignoring order and repeats, with a hash that agrees with that
 * comparison.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntryList extends AbstractParcelable {
    public static final Parcelable.Creator<UvmEntryList> CREATOR = new CreatorTable(15);
    public final List entries;

    public UvmEntryList(ArrayList entries) {
        this.entries = entries;
    }

    public final JSONArray toJsonArray() {
        try {
            // A null list yields an empty array; each entry becomes a three-value inner array
            // stored at its own index.
            JSONArray array = new JSONArray();
            List entries = this.entries;
            if (entries == null) {
                return array;
            }

            for(int index = 0; index < entries.size(); ++index) {
                VersionTriple entry = (VersionTriple)entries.get(index);
                JSONArray values = new JSONArray();
                values.put(entry.primary);
                values.put(entry.secondary);
                values.put(entry.primary);
                array.put(index, values);
            }

            return array;
        } catch (JSONException e) {
            Assertions.reportError("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UvmEntryList)) {
            return false;
        } else {
            List own = this.entries;
            List others = ((UvmEntryList)other).entries;
            // Two null lists are equal; mutual containsAll makes [a,a,b] equal to [b,a].
            if (own == null && others == null) {
                return true;
            } else if (own != null && others != null && own.containsAll(others) && others.containsAll(own)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        List entries = this.entries;
        HashSet set;
        if (entries == null) {
            set = null;
        } else {
            // Hashing a set keeps equal lists on equal hashes regardless of order or repeats; a
            // null list hashes the single-null array, giving 31.
            set = new HashSet(entries);
        }

        return Arrays.hashCode(new Object[]{set});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is written as field 1 inside a header that finishHeader completes after the
        // body.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, this.entries);
        ParcelWriter.finishHeader(header, parcel);
    }
}

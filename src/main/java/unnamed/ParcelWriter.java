package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes the Play services "safe parcel" format: an object header (id 20293) whose size is filled
 * in at the end, and fields as (size << 16 | id) headers followed by their data. Hands on to
 * Play services' SafeParcelWriter for the field bodies. Null fields are left out. Also holds a few
 * unrelated helpers: manifest meta-data, the missing-fields error of a decoded record, and the
 * stack pop and node lookups of the Compose node tree.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object with the given header id; returns the position to pass to the end call. */
    public static int beginHeader(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObject(int headerId, Parcel parcel) {
        return beginHeader(headerId, parcel);
    }

    public static int beginObjectHeader(int headerId, Parcel parcel) {
        return beginHeader(headerId, parcel);
    }

    /** Writes the size of the object started at start. */
    public static void endHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of a field of a known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeList(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeTypedList(parcel, id, values, false);
    }

    /** The application's manifest meta-data (empty when it has none). */
    public static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** Fails a decoded record that lacks fields of goldenMask (bits of seen are the fields present). */
    public static void throwMissingFieldException(int seen, int goldenMask, Object descriptor) {
        StringBuilder missing = new StringBuilder();
        int absent = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.append(missing.length() == 0 ? "" : ", ").append(i);
            }
        }
        throw new IllegalArgumentException("Fields [" + missing + "] are required for type with serial name '"
                + descriptor + "', but they were missing");
    }

    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    public static ComposeModifierNode pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ComposeModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * The layout coordinator of a node. Only CronetHelper.nodeBounds asks, and nothing calls
     * that, so the Compose node tree walk is not rebuilt.
     */
    public static NodeLayer requireCoordinator(NodeOwner owner, int kind) {
        throw new UnsupportedOperationException("Compose node coordinators are not part of this program");
    }

    /**
     * The owner view of a node. Only CronetHelper.requestUpdate asks, and nothing calls that, so
     * it is not rebuilt.
     */
    public static ComposeHostView requireOwner(OwnerNode node) {
        throw new UnsupportedOperationException("Compose node owners are not part of this program");
    }
}

/*
 * Parcelable record with title, subtitle, an Origin, three long timestamps, an enabled flag, a
 * token and three ValueHolder2 references. The copy constructor duplicates a record field by
 * field, and writeToParcel serialises it as numbered fields inside one header block. Reading it
 * back is left to the ParcelableCreator held in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferRecord extends AbstractParcelable {
   public static final Parcelable.Creator<TransferRecord> CREATOR = new ParcelableCreator(26);
   public String title;
   public String subtitle;
   public Origin origin;
   public long timestamp;
   public boolean enabled;
   public String token;
   /**
    * startRef, created and extraRef are final and fixed at construction, while the other fields
    * can be reassigned after creation.
    */
   public final ValueHolder2 startRef;
   public long expiresAt;
   public ValueHolder2 endRef;
   public final long created;
   public final ValueHolder2 extraRef;

   public TransferRecord(String title, String subtitle, Origin origin, long timestamp, boolean enabled, String token, ValueHolder2 startRef, long expiresAt, ValueHolder2 endRef, long created, ValueHolder2 extraRef) {
      this.title = title;
      this.subtitle = subtitle;
      this.origin = origin;
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.token = token;
      this.startRef = startRef;
      this.expiresAt = expiresAt;
      this.endRef = endRef;
      this.created = created;
      this.extraRef = extraRef;
   }

   public TransferRecord(TransferRecord other) {
      // other must be non-null. Its fields are copied by reference, so the new record shares the
      // same Origin and ValueHolder2 objects as the original.
      KeyCodeConverter.checkNotNull(other);
      this.title = other.title;
      this.subtitle = other.subtitle;
      this.origin = other.origin;
      this.timestamp = other.timestamp;
      this.enabled = other.enabled;
      this.token = other.token;
      this.startRef = other.startRef;
      this.expiresAt = other.expiresAt;
      this.endRef = other.endRef;
      this.created = other.created;
      this.extraRef = other.extraRef;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must be passed to endHeader after the last field, so every field
      // write has to sit between these two calls.
      int header = ParcelWriter.beginHeader(20293, parcel);
      ParcelWriter.writeString(parcel, 2, this.title);
      ParcelWriter.writeString(parcel, 3, this.subtitle);
      ParcelWriter.writeParcelable(parcel, 4, this.origin, flags);
      // Strings and parcelables are written through helpers that take a field id. The long and
      // boolean fields instead get an explicit writeHeader call followed by a raw Parcel write,
      // which keeps field ids 2 to 12 in order.
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.timestamp);
      ParcelWriter.writeHeader(parcel, 6, 4);
      // The boolean is written as an int: 1 for true, 0 for false.
      parcel.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.writeString(parcel, 7, this.token);
      ParcelWriter.writeParcelable(parcel, 8, this.startRef, flags);
      ParcelWriter.writeHeader(parcel, 9, 8);
      parcel.writeLong(this.expiresAt);
      ParcelWriter.writeParcelable(parcel, 10, this.endRef, flags);
      ParcelWriter.writeHeader(parcel, 11, 8);
      parcel.writeLong(this.created);
      ParcelWriter.writeParcelable(parcel, 12, this.extraRef, flags);
      ParcelWriter.endHeader(header, parcel);
   }
}

/*
 * Value holder for an approximate position: latitude, longitude, timestamp and radius. Gson reads
 * and writes it under short JSON keys, and it has value-based equality, hashing and a readable
 * string form. Every field may be null, and equality and hashing treat null as an ordinary value,
 * so two empty instances compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CoarseLocation {
   /**
    * Gson reads and writes this field under the key cllt instead of its Java name; the other three
    * fields follow the same pattern with their own keys.
    */
   @SerializedName("cllt")
   public Double latitude;
   @SerializedName("cllg")
   public Double longitude;
   @SerializedName("clts")
   public Long timestamp;
   @SerializedName("clrd")
   public Float radius;

   /**
    * Leaves all four fields null, giving Gson an instance to fill in after construction.
    */
   public CoarseLocation() {
      this(null, null, null, null);
   }

   public CoarseLocation(Double latitude, Double longitude, Long timestamp, Float radius) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.timestamp = timestamp;
      this.radius = radius;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CoarseLocation)) {
         return false;
      } else {
         CoarseLocation location = (CoarseLocation)other;
         // Fields are compared one at a time in declaration order, and the first one that differs
         // returns false.
         if(!ObjectUtils.areEqual(this.latitude, location.latitude)) {
            return false;
         } else if(!ObjectUtils.areEqual(this.longitude, location.longitude)) {
            return false;
         } else if(!ObjectUtils.areEqual(this.timestamp, location.timestamp)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.radius, location.radius);
         }
      }
   }

   @Override
   public final int hashCode() {
      Double coordinate = this.latitude;
      int radiusHash = 0;
      int latitudeHash;
      if(coordinate == null) {
         latitudeHash = 0;
      } else {
         latitudeHash = coordinate.hashCode();
      }

      coordinate = this.longitude;
      int longitudeHash;
      if(coordinate == null) {
         longitudeHash = 0;
      } else {
         longitudeHash = coordinate.hashCode();
      }

      Long time = this.timestamp;
      int timestampHash;
      if(time == null) {
         timestampHash = 0;
      } else {
         timestampHash = time.hashCode();
      }

      Float accuracy = this.radius;
      if(accuracy != null) {
         radiusHash = accuracy.hashCode();
      }

      // Combines the four hashes with the usual multiplier 31, and each null field adds 0; an
      // instance whose fields are all null therefore hashes to ((0*31+0)*31+0)*31+0 = 0.
      return (((latitudeHash * 31 + longitudeHash) * 31 + timestampHash) * 31) + radiusHash;
   }

   @Override
   public final String toString() {
      return "CoarseLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timestamp=" + this.timestamp + ", radius=" + this.radius + ")";
   }
}

/*
 * Time-stamped long value: copyFrom copies only the value from another TimedValue, and withTime
 * makes a copy under a new time.
 */
package unnamed;

public final class TimedValue extends VersionedRecord {
   public long value;

   public TimedValue(long time, long value) {
      super(time);
      this.value = value;
   }

   @Override
   public final void copyFrom(VersionedRecord other) {
      other.getClass();
      this.value = ((TimedValue)other).value;
   }

   @Override
   public final VersionedRecord withTime(long time) {
      return new TimedValue(time, this.value);
   }
}

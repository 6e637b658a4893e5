/*
 * SampleBase subtype adding one mutable long timestamp, zero until assigned.
 */
package unnamed;

public final class TimestampedEntry extends SampleBase {
   public long timestamp;
}

// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a timed event message.
package ads_mobile_sdk;

/** A message with a time value; bit 0x80000 of bitField marks the time as set. */
public class TimedEventMessage extends ProtoMessage {
    public int bitField;
    public long timeValue;

    @Override
    protected ProtoMessage newInstance() {
        return new TimedEventMessage();
    }

    public static int getBitField(TimedEventMessage message) {
        return message.bitField;
    }

    public static void setBitField(TimedEventMessage message, int bits) {
        message.bitField = bits;
    }

    public static void putTimeValue(TimedEventMessage message, long value) {
        message.timeValue = value;
    }
}

/*
 * A builder for a proto message whose setter stores a time value and sets its presence bit.
 */
package unnamed;

import ads_mobile_sdk.ProtoMessage$Builder;

public final class TimestampBuilder extends ProtoMessage$Builder {
    public final void setTimeValue(long value) {
        // Runs before this.message is read, so the cast and both writes act on the message that
        // ensureMutable leaves in place.
        ensureMutable();
        ads_mobile_sdk.TimedEventMessage message = (ads_mobile_sdk.TimedEventMessage) this.message;
        // Mark the time field as present before storing it.
        ads_mobile_sdk.TimedEventMessage.setBitField(message, ads_mobile_sdk.TimedEventMessage.getBitField(message) | 0x80000);
        ads_mobile_sdk.TimedEventMessage.putTimeValue(message, value);
    }

    public TimestampBuilder(ads_mobile_sdk.ProtoMessage protoMessage) {
        super(protoMessage);
    }
}

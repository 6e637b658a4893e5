// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the parameters of a signal encryption.
package ads_mobile_sdk;

import java.nio.ByteBuffer;

import unnamed.TimestampBuilder;

/** Encryption parameters: the time value they were made for, as bytes. */
public final class ci extends TimedEventMessage implements f {
    @Override
    protected ProtoMessage newInstance() {
        return new ci();
    }

    public static TimestampBuilder D() {
        return new TimestampBuilder(new ci());
    }

    @Override
    public byte[] c() {
        return ByteBuffer.allocate(12).putInt(bitField).putLong(timeValue).array();
    }
}

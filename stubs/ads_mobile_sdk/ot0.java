// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the ads settings message.
package ads_mobile_sdk;

import unnamed.ProtoBuilder;

/** The ads settings message: one number (the value field). */
public final class ot0 extends ProtoMessage {
    public int value;

    @Override
    protected ProtoMessage newInstance() {
        return new ot0();
    }

    public static ProtoBuilder z() {
        return new ProtoBuilder(new ot0());
    }

    public static void setValue(ot0 message, int value) {
        message.value = value;
    }
}

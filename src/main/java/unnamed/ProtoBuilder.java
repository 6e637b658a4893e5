package unnamed;

/**
 * A message builder (see DispatcherBase); setValue sets the ads settings message's value field.
 */
public class ProtoBuilder extends DispatcherBase {
    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    public ProtoBuilder setValue(int value) {
        copyOnWrite();
        ads_mobile_sdk.ot0.setValue((ads_mobile_sdk.ot0) instance, value);
        return this;
    }
}

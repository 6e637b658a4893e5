// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the builder of the SDK's protocol messages.
package ads_mobile_sdk;

import unnamed.MessageBuilder;

/** Builds an SDK message (see MessageBuilder). */
public class ProtoMessage$Builder extends MessageBuilder {
    public ProtoMessage$Builder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}

// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the base of the SDK's protocol messages.
package ads_mobile_sdk;

import unnamed.GeneratedMessageBase;

/**
 * A small protocol message of the SDK: built through a builder, frozen when built and always
 * complete.
 */
public abstract class ProtoMessage extends GeneratedMessageBase {
    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return newInstance();
            default:
                return null;
        }
    }

    @Override
    public void makeImmutable() {
        markImmutable();
    }

    protected abstract ProtoMessage newInstance();
}

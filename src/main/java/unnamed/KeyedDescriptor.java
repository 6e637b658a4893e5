/*
 * A descriptor base that stores a DescriptorInfo, passing its id to Preconditions.n in both
 * constructors. When asked to build its info, it returns that stored info combined with the
 * subclass's current key.
 */
package unnamed;

import java.util.UUID;

public abstract class KeyedDescriptor extends BaseDescriptor {
    public final DescriptorInfo info;

    public KeyedDescriptor(String str, BaseDescriptor parent, DescriptorInfo descriptorInfo, DescriptorOptions options) {
        super(str, parent, options);
        Preconditions.n(descriptorInfo.id);
        this.info = descriptorInfo;
    }

    @Override
    public final DescriptorInfo buildInfo() {
        // getKey() is read on every call, so the result follows the key's current value rather
        // than the value at construction.
        return DescriptorInfo.withKey(this.info, getKey());
    }

    public KeyedDescriptor(String str, UUID uuid, String str2, DescriptorInfo descriptorInfo, DescriptorOptions options) {
        super(str, uuid, str2, options);
        Preconditions.n(descriptorInfo.id);
        this.info = descriptorInfo;
    }
}

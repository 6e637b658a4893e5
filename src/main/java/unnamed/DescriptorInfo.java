package unnamed;

/**
 * Information a descriptor gives about itself: an id and the key it is known under.
 */
public final class DescriptorInfo {
    public final Object id;
    public final String key;

    public DescriptorInfo(Object id, String key) {
        this.id = id;
        this.key = key;
    }

    public static DescriptorInfo withKey(DescriptorInfo info, String key) {
        return new DescriptorInfo(info.id, key);
    }
}

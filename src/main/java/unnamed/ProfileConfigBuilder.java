/*
 * A ProtoBuilder seeded with a ProfileConfig default instance that adds nothing else.
 */
package unnamed;

/**
 * Builder of ProfileConfig instances.
 */
public final class ProfileConfigBuilder extends ProtoBuilder {

    public ProfileConfigBuilder(ProfileConfig defaultInstance) {
        super(defaultInstance);
    }
}

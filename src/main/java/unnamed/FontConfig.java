package unnamed;

/**
 * The emoji configuration found on the device: the loader of its emoji font.
 */
public final class FontConfig {
    public final MetadataLoader loader;

    public FontConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}

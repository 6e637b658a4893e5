package unnamed;

/** An image configuration value, as {@link rg#a()} numbers them. */
public final class ImageBitmapConfig {
    public final int a;

    public ImageBitmapConfig(int config) {
        this.a = config;
    }
}

package unnamed;

/**
 * The shared serializer of model values.
 */
public final class ModelSerializer implements TypeSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    private ModelSerializer() {
    }
}

package unnamed;

/**
 * The default spring (stiffness 1500, no bounce) for every dimension.
 */
public final class DefaultItemSource implements ItemSource {
    public static final DefaultItemSource INSTANCE = new DefaultItemSource();
    private final Value spring = new Value(1500f);

    private DefaultItemSource() {
    }

    @Override
    public ItemView get(int index) {
        return spring;
    }
}

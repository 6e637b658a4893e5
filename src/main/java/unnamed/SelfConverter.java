package unnamed;

/** The converter from a colour space to itself. */
public final class SelfConverter extends Converter {
    public SelfConverter(Space source, Space destination, int intent) {
        super(source, destination, intent);
    }
}

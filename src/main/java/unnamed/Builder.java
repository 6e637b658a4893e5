package unnamed;

/**
 * Builder of ValueMessage instances.
 */
public final class Builder extends ProtoBuilder {

    public Builder(ValueMessage defaultInstance) {
        super(defaultInstance);
    }
}

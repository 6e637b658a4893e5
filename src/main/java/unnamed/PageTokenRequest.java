/*
 * Holds a kind and a start page token in two annotated fields; each copy method calls the
 * superclass copyBase and casts the result to this class, while putValue and withExtra both store
 * through the superclass withExtra, withExtra returning this for chaining.
 */
package unnamed;

/**
 * Model holding a start page token and its kind.
 */
public final class PageTokenRequest extends MessageBase {

    @FieldKey
    private String kind;

    @FieldKey
    private String startPageToken;

    @Override
    public final MessageBase withExtra(Object value, String fieldName) {
        super.withExtra(value, fieldName);
        return this;
    }

    @Override
    public final Object clone() {
        return (PageTokenRequest) super.copyBase();
    }

    @Override
    public final DataRecord copyRecord() {
        return (PageTokenRequest) super.copyBase();
    }

    @Override
    public final void putValue(Object value, String fieldName) {
        super.withExtra(value, fieldName);
    }

    @Override
    public final MessageBase copyBase() {
        return (PageTokenRequest) super.copyBase();
    }

}

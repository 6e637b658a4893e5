package unnamed;

/**
 * Maps message fields through the first of its entries that handles them.
 */
public final class FieldMapper {
    public final FieldEntry[] fields;

    public FieldMapper(FieldEntry[] fields) {
        this.fields = fields;
    }
}

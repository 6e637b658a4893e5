/*
 * Message holding a label change: a kind, a label id, a remove flag and a list of field
 * modifications, each mapped with @JsonKey. FieldModification is registered with ClassRegistry
 * when the class loads. Every copy and set override delegates to the base class and narrows the
 * result.
 */
package unnamed;

import java.util.List;

public final class LabelModification extends MessageBase {
    @JsonKey
    private String kind;
    @JsonKey
    private String labelId;
    @JsonKey
    private Boolean removeLabel;
    @JsonKey
    private List<FieldModification> fieldModifications;

    static {
        ClassRegistry.register(FieldModification.class);
    }

    @Override
    public final MapHolder copyData() {
        return (LabelModification) super.copy();
    }

    @Override
    public final void setValue(Object obj, String str) {
        super.set(obj, str);
    }

    @Override
    public final Object clone() {
        return (LabelModification) super.copy();
    }

    @Override
    public final MessageBase copy() {
        return (LabelModification) super.copy();
    }

    /**
     * Returns this so calls can be chained.
     */
    @Override
    public final MessageBase set(Object obj, String str) {
        super.set(obj, str);
        return this;
    }
}

/*
 * Request message with three JSON-keyed fields: reviewers to add, a message and reviewer
 * replacements. Every copy method returns the superclass's copyMessageBase result cast to this
 * type. putField and setFieldChained both store through the superclass setter, and setFieldChained
 * returns this for chaining.
 */
package unnamed;

public final class ReviewerUpdateRequest extends MessageBase {
    @JsonKey
    private java.util.List<ReviewerEntry> addReviewers;

    // Preloads the element type of addReviewers
    static {
        // Calls DataNulls.nullOf with ReviewerEntry.class once, when this class is initialised.
        DataNulls.nullOf(ReviewerEntry.class);
    }

    @JsonKey
    private String message;

    @JsonKey
    private java.util.List<ReviewerReplacement> replaceReviewers;

    @Override
    public final FieldMap copyFieldMap() {
        return (ReviewerUpdateRequest) super.copyMessageBase();
    }

    @Override
    public final void putField(Object value, String name) {
        super.setFieldChained(value, name);
    }

    @Override
    public final MessageBase setFieldChained(Object value, String name) {
        super.setFieldChained(value, name);
        return this;
    }

    @Override
    public final Object clone() {
        return (ReviewerUpdateRequest) super.copyMessageBase();
    }

    @Override
    public final MessageBase copyMessageBase() {
        return (ReviewerUpdateRequest) super.copyMessageBase();
    }
}

/*
 * JSON model of a page of revisions, holding kind, nextPageToken and a list of Revision.
 */
package unnamed;

import java.util.List;

public final class RevisionList extends MessageBase {

    @JsonField
    private String kind;

    @JsonField
    private String nextPageToken;

    @JsonField
    private List<Revision> revisions;

    static {
        // registers the element type of the revisions list
        DataTypes.register(Revision.class);
    }

    @Override
    public final DataMap copyData() {
        // Every copy method goes through super.copyJson, and the cast gives the caller a
        // RevisionList.
        return (RevisionList) super.copyJson();
    }

    @Override
    public final void put(Object object, String str) {
        super.set(object, str);
    }

    @Override
    public final Object clone() {
        return (RevisionList) super.copyJson();
    }

    @Override
    public final MessageBase copyJson() {
        return (RevisionList) super.copyJson();
    }

    @Override
    public final MessageBase set(Object object, String str) {
        // Returns this, so calls to set can be chained.
        super.set(object, str);
        return this;
    }
}

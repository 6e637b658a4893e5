/*
 * A data record whose four @Key fields (id, kind, a map of FieldEntry values and revisionId) are
 * mapped by the Google API client. Every copy method returns the superclass copy cast to
 * MessageRecord, and both setters delegate to setValueChained.
 */
package unnamed;

import com.google.api.client.util.Key;
import java.util.Map;

public final class MessageRecord extends MessageBase {
    @Key
    private String id;
    @Key
    private String kind;
    @Key
    private Map<String, FieldEntry> fields;
    @Key
    private String revisionId;

    @Override
    public final DataObject copySelf() {
        return (MessageRecord) super.copyInstance();
    }

    @Override
    public final void setValue(Object object, String string) {
        super.setValueChained(object, string);
    }

    @Override
    public final Object clone() {
        return (MessageRecord) super.copyInstance();
    }

    @Override
    public final MessageBase copyInstance() {
        return (MessageRecord) super.copyInstance();
    }

    /**
     * Returns this so that calls can be chained; setValue takes the same path but returns nothing.
     */
    @Override
    public final MessageBase setValueChained(Object object, String string) {
        super.setValueChained(object, string);
        return this;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of the record being edited, in order; items is the same list.
 */
public final class AttachmentList extends ArrayList<Attachment> {
    public final List<Attachment> items = this;

    public void addAttachment(Attachment attachment) {
        add(attachment);
    }
}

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

    /** Adds the file unless the record already has its three attachments; tells whether it did. */
    public boolean tryAdd(FileTypeUtils file) {
        if (size() >= 3) {
            return false;
        }
        return add(file instanceof Attachment ? (Attachment) file : new Attachment(file.uri, file.fileName));
    }
}

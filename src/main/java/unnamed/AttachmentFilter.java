package unnamed;

import java.util.function.Predicate;

/**
 * Picks the attachments a save must store first (kind 0): imported PDFs still held only in the
 * cache.
 */
public final class AttachmentFilter implements Predicate<FileTypeUtils> {
    public final int kind;

    public AttachmentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(FileTypeUtils attachment) {
        return attachment.uri != null && FileTypeUtils.isPdf(attachment.fileName);
    }
}

/*
 * Tells PDFs by a case-insensitive ".pdf" ending; a null name is never a PDF.
 */
package unnamed;

import java.util.Locale;

/** Attachment file helpers. */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    public static boolean isPdf(String fileName) {
        return fileName != null && fileName.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }
}

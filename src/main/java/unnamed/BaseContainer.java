package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The base of small value records, and static helpers: the cache folder of imported files, a
 * stream copy, the PDF signature check, and two tests on pointer changes.
 */
public abstract class BaseContainer {
    private static final byte[] PDF_SIGNATURE = "%PDF-".getBytes(StandardCharsets.US_ASCII);

    /** A file in the cache's "pdf_imports" folder (the one BaseError names), created when missing. */
    public static File getCacheImportFile(android.content.Context context, String name) {
        File folder = new File(context.getCacheDir(), "pdf_imports");
        folder.mkdirs();
        return new File(folder, name);
    }

    /** Writes the whole stream to the file and closes the stream. */
    public static void copyStreamToFile(File file, InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No input stream for " + file.getName());
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = source.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    /** Fails unless the file starts with the PDF signature "%PDF-". */
    public static void validatePdf(File file) throws IOException {
        byte[] head = new byte[PDF_SIGNATURE.length];
        int read = 0;
        try (InputStream in = new FileInputStream(file)) {
            int count;
            while (read < head.length && (count = in.read(head, read, head.length - read)) != -1) {
                read += count;
            }
        }
        for (int i = 0; i < head.length; i++) {
            if (read < head.length || head[i] != PDF_SIGNATURE[i]) {
                throw new IOException("Not a PDF file: " + file.getName());
            }
        }
    }

    /** A pointer that is neither consumed (hidden) nor pressed (dragged). */
    public static boolean isUnhiddenNotPressed(TraversalNode node) {
        return !node.hidden && !node.dragged;
    }

    /**
     * How far the pointer moved since the previous event, as a packed offset (x in the high 32
     * bits, y in the low 32, as float bits); 0 when the change was consumed, unless ignoreConsumed.
     */
    public static long effectiveDuration(TraversalNode node, boolean ignoreConsumed) {
        if (!ignoreConsumed && node.hidden) {
            return 0L;
        }
        long now = node.position;
        long before = node.previousPosition;
        float x = Float.intBitsToFloat((int) (now >> 32)) - Float.intBitsToFloat((int) (before >> 32));
        float y = Float.intBitsToFloat((int) now) - Float.intBitsToFloat((int) before);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * The pointer-wait coroutine that SuspendContinuation4 resumes. No file of the program starts
     * it (nothing creates a SuspendContinuation4), so it is not rebuilt.
     */
    public static Object invokeSuspendLoop(Object pass, Object scope, Object continuation) {
        throw new UnsupportedOperationException("pointer-wait coroutine not part of this program");
    }
}

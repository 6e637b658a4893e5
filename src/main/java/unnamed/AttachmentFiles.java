package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Files of PDF attachments kept in the app's files folder: where each one lives, a check of its
 * size and SHA-256, and the final move into place.
 */
public final class AttachmentFiles {
    private AttachmentFiles() {
    }

    /** The file of the named attachment; its folder is created when missing. */
    public static File getFile(Context context, String name) throws IOException {
        File folder = new File(context.getFilesDir(), "attachments");
        if (!folder.isDirectory() && !folder.mkdirs() && !folder.isDirectory()) {
            throw new IOException("Cannot create attachment directory");
        }
        return new File(folder, new File(name).getName());
    }

    /** Throws when the file's length or SHA-256 differs from the given ones. */
    public static void verifyFile(File file, long size, byte[] hash) throws IOException {
        if (file.length() != size) {
            throw new IOException("Size mismatch: " + file.getName());
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        if (!Arrays.equals(digest.digest(), hash)) {
            throw new IOException("Hash mismatch: " + file.getName());
        }
    }

    /** Renames source to target, failing when the rename does not happen. */
    public static void moveFile(File source, File target) throws IOException {
        if (!source.renameTo(target)) {
            throw new IOException("Cannot move " + source.getName() + " to " + target.getName());
        }
    }
}

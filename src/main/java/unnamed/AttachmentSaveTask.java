/*
 * Copies each attachment that passes the filter from its cache import file to its attachment file
 * on the calling thread, stopping at the first failure. The remaining steps run on the main
 * looper: the gallery copy, clearing the owner's saving flag, removing the dismiss observer,
 * closing the dialog and calling back. The callback gets true only if every copy and the gallery
 * step succeed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Consumer;

/**
 * Saves a record's attachments in the background (kind 0): stores the imported PDFs that are still
 * in the cache among the PDF attachments, then, on the main thread, copies the photos to the
 * gallery, closes the progress dialog and tells the callback whether all of it worked.
 */
public final class AttachmentSaveTask implements Runnable {
    public final AttachmentContext owner;
    public final List<? extends FileTypeUtils> attachments;
    public final SessionSource scope;
    public final DialogDismissObserver autoDismiss;
    public final ProgressDialog progress;
    public final Consumer<Boolean> callback;
    public final int kind;

    public AttachmentSaveTask(AttachmentContext owner, List<? extends FileTypeUtils> attachments, SessionSource scope,
            DialogDismissObserver autoDismiss, ProgressDialog progress, Consumer<Boolean> callback, int kind) {
        this.owner = owner;
        this.attachments = attachments;
        this.scope = scope;
        this.autoDismiss = autoDismiss;
        this.progress = progress;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = owner.context;
        // Filter kind 0 decides which attachments get copied; the others are skipped.
        AttachmentFilter pending = new AttachmentFilter(0);
        boolean stored = true;
        for (FileTypeUtils attachment : attachments) {
            if (!pending.test(attachment)) {
                continue;
            }
            try {
                File source = BaseError.getCacheImportFile(context, attachment.fileName);
                copy(source, AttachmentFiles.getFile(context, attachment.fileName));
            } catch (IOException e) {
                Log.e("CAPTURE_PHOTOS", "Cannot save " + attachment.fileName + ": " + e.getMessage());
                stored = false;
                // Stops at the first failure: files already copied stay in place, and later
                // attachments are not tried.
                break;
            }
        }
        // A final copy is needed because the lambda can capture only effectively final locals.
        final boolean pdfsStored = stored;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Short-circuit: when a copy failed, the gallery copy is never attempted.
            boolean saved = pdfsStored && owner.copyPhotosToGallery();
            owner.saving = false;
            scope.getProvider().removeObserver(autoDismiss);
            // Dismisses only while the dialog is showing, since it may already be closed.
            if (progress.isShowing()) {
                progress.dismiss();
            }
            callback.accept(saved);
        });
    }

    private static void copy(File source, File target) throws IOException {
        File folder = target.getParentFile();
        // Throws only when the parent folder is missing and cannot be created; a null parent is
        // left alone.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[StreamCopy.DEFAULT_BUFFER_SIZE];
            int read;
            // Writes only the count just read, because the last chunk can be shorter than the
            // buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}

/*
 * Runs one of two jobs chosen by kind. Kind 1 updates the progress bar and percentage of the
 * table-update screen; any other kind renders one page of the PDF viewer's document into a bitmap
 * and shows it on the UI thread. index is the row or page, and value is either the total number of
 * rows or the target bitmap width. Rendering errors are logged and reported in the viewer's status
 * text.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityShowPdf;
import mic.app.gastosdiarios.activities.ActivityUpdateTables;

/**
 * Kind 0 renders one page of the PDF viewer's document in the background, at the given width,
 * and shows it; kind 1 shows the table update's progress (row index of total).
 */
public final class MovementUpdateTask implements Runnable {
    public final Activity activity;
    public final int index;
    public final int value;
    public final int kind;

    public MovementUpdateTask(Activity activity, int index, int value, int kind) {
        this.activity = activity;
        this.index = index;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This branch touches views directly, so it needs to run on the UI thread.
        if (kind == 1) {
            ActivityUpdateTables tables = (ActivityUpdateTables) activity;
            tables.progressBar.setProgress(index + 1);
            // Percent of rows done, capped at 100; a zero or negative total shows 100 instead of
            // dividing by zero. For example, index 4 of value 8 gives 5*100/8 = 62.
            int percent = value <= 0 ? 100 : Math.min(100, (index + 1) * 100 / value);
            tables.progressText.setText(percent + "%");
            return;
        }
        ActivityShowPdf viewer = (ActivityShowPdf) activity;
        try {
            if (viewer.pdfFile == null) {
                // The file is resolved once and kept on the viewer, so later pages reuse it.
                viewer.pdfFile = resolveFile(viewer);
            }
            // try-with-resources closes the renderer and then the descriptor, even on error; the
            // bitmap outlives both.
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(viewer.pdfFile,
                    ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                int count = renderer.getPageCount();
                // Clamps the requested page into 0..count-1, so index 7 with 5 pages renders page
                // 4. With 0 pages this gives 0, openPage throws, and the catch handles it.
                int page = Math.max(0, Math.min(index, count - 1));
                Bitmap bitmap;
                try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
                    // Keeps the page's aspect ratio at width value: 1080 on a 612x792 page gives
                    // 1080*792/612 = 1397. The divisor and the result are each kept at least 1.
                    int height = Math.max(1, value * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
                    bitmap = Bitmap.createBitmap(value, height, Bitmap.Config.ARGB_8888);
                    // Filled white first, so transparent areas of the page show white.
                    bitmap.eraseColor(Color.WHITE);
                    pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                // Views change only on the UI thread; the page and count captured here are applied
                // there.
                viewer.runOnUiThread(() -> showPage(viewer, bitmap, page, count));
            }
        } catch (IOException | RuntimeException e) {
            // Covers an invalid name, unreadable files and renderer failures alike.
            Log.e("PDF_VIEWER", "render(): " + e.getMessage());
            viewer.runOnUiThread(() -> {
                // The error text is skipped if the viewer was destroyed in the meantime.
                if (!viewer.destroyed) {
                    viewer.statusText.setVisibility(View.VISIBLE);
                    viewer.statusText.setText(R.string.pdf_error);
                }
            });
        }
    }

    /** The draft copy of an attachment being edited, else the stored attachment. */
    private static File resolveFile(ActivityShowPdf viewer) throws IOException {
        Intent intent = viewer.getIntent();
        String name = intent.getStringExtra("attachment");
        // Accepts only a bare file name: a name with a directory part, such as "../x.pdf", differs
        // from its getName() and is rejected.
        if (name == null || !name.equals(new File(name).getName())) {
            throw new IOException("Invalid attachment name");
        }
        // A draft copy in the cache is used only if it exists as a file; otherwise the stored
        // attachment is used.
        if (intent.getBooleanExtra("draft", false)) {
            File draft = BaseError.getCacheImportFile(viewer, name);
            if (draft.isFile()) {
                return draft;
            }
        }
        return AttachmentFiles.getFile(viewer, name);
    }

    private static void showPage(ActivityShowPdf viewer, Bitmap bitmap, int page, int count) {
        // If the viewer was destroyed before this posted call runs, the new bitmap is recycled to
        // free its memory.
        if (viewer.destroyed) {
            bitmap.recycle();
            return;
        }
        // The old bitmap is recycled only after the view holds the new one, so the view never
        // draws a recycled bitmap.
        Bitmap old = viewer.pageBitmap;
        viewer.pageView.setImageBitmap(bitmap);
        viewer.pageBitmap = bitmap;
        if (old != null) {
            old.recycle();
        }
        viewer.currentPage = page;
        viewer.pageCount = count;
        viewer.statusText.setVisibility(View.GONE);
        // Pages are shown counting from 1, so page 0 of 3 reads "1 / 3"; the buttons are disabled
        // at either end.
        viewer.pageNumberText.setText((page + 1) + " / " + count);
        viewer.previousButton.setEnabled(page > 0);
        viewer.nextButton.setEnabled(page < count - 1);
    }
}

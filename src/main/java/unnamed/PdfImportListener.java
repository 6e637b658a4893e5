/*
 * Observes the result of a PDF import and drives the UI from the holder's ImportState. While
 * loading, it shows the progress dialog unless it is already showing. Once loading ends, it
 * dismisses the dialog. If a result arrived, it clears the state's result, then either hands an
 * Attachment for the produced file to the callback or shows an error toast when no file came back.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import mic.app.gastosdiarios.R;

public final class PdfImportListener
implements LiveValueObserver {
    public final Layer holder;
    public final ProgressDialog progressDialog;
    public final CallbackDispatcher callback;
    public final Context context;

    public PdfImportListener(Layer importHolder, ProgressDialog progressDialog, CallbackDispatcher callbackDispatcher, Context context) {
        this.holder = importHolder;
        this.progressDialog = progressDialog;
        this.callback = callbackDispatcher;
        this.context = context;
    }

    @Override
    public final void b(Object value) {
        // The value may be null; after loading ends, that case only dismisses the dialog.
        ImportResult importResult = (ImportResult) value;
        ImportState state = (ImportState) this.holder.viewModel;
        if (state.loading) {
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        } else {
            this.progressDialog.dismiss();
            if (importResult != null) {
                File file = importResult.file;
                // The result has been consumed, clear it
                state.result.i(null);
                if (file != null) {
                    String name = file.getName();
                    Uri uri = Uri.fromFile(file);
                    FileTypeUtils attachment = new Attachment(uri, name);
                    this.callback.accept(attachment);
                } else {
                    int errorMessage = R.string.pdf_import_error;
                    // The literal 1 is the long toast duration.
                    Toast.makeText(this.context, errorMessage, 1).show();
                }
            }
        }
    }
}

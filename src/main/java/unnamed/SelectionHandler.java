package unnamed;

import android.app.Dialog;

import java.util.function.Consumer;

/** A list dialog's pick: the rows it shows, where the picked item goes, and the dialog. */
public final class SelectionHandler {
    /** The rows of a list dialog; header rows cannot be picked. */
    public interface Source {
        boolean isHeader(int position);

        Object itemAt(int position);
    }

    public final Source source;
    public final Consumer<Object> sink;
    public final Dialog dialog;

    public SelectionHandler(Source source, Consumer<Object> sink, Dialog dialog) {
        this.source = source;
        this.sink = sink;
        this.dialog = dialog;
    }
}

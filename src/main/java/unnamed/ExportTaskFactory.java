/*
 * Two export steps behind one Callable: kind 1 builds a renderer bound to a cell filter, and any
 * other kind runs a renderer-producing Callable, draws its pages into a PdfDocument and writes it
 * to the given file. The renderer's spec, set only by the kind 1 step, later makes the PDF step
 * draw a currency page.
 */
package unnamed;

import android.content.Context;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Export steps run off the main thread. Kind 0 renders a report into a PDF file and returns the
 * file; kind 1 builds the renderer of a budgets or accounts summary.
 */
public final class ExportTaskFactory implements Callable {
    public final int kind;
    /**
     * A Context for kind 1, otherwise a Callable that returns the ReportRenderer to draw.
     */
    public final Object first;
    /**
     * A CellFilter for kind 1, otherwise the File the PDF is written to.
     */
    public final Object second;

    public ExportTaskFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            Context context = (Context) first;
            CellFilter filter = (CellFilter) second;
            // A ReportAdapter2 supplies its own title; any other filter uses its label as the
            // title too.
            String title = filter instanceof ReportAdapter2 ? (String) ((ReportAdapter2) filter).title : (String) filter.label;
            ReportRenderer renderer = new ReportRenderer(context, title, (String) filter.label, "", 8,
                    filter.headerLabels(context), new ArrayList<>(), new ArrayList<>());
            renderer.spec = filter;
            return renderer;
        }
        ReportRenderer renderer = (ReportRenderer) ((Callable) first).call();
        File file = (File) second;
        PdfDocument document = new PdfDocument();
        try {
            // Page layout is chosen in this order: a renderer with a spec draws a currency page,
            // report types 1 to 5 draw a summary page, and all others draw plain rows.
            if (renderer.spec != null) {
                renderer.writeCurrencyPage(document);
            } else if (renderer.reportType >= 1 && renderer.reportType <= 5) {
                renderer.writeSummaryPage(document);
            } else {
                renderer.writePdfRows(document);
            }
            // A document with no pages would write an empty file, so it is reported as an
            // IOException instead.
            if (document.getPages().isEmpty()) {
                throw new IOException("The report does not fit the page");
            }
            File parent = file.getParentFile();
            // Missing parent folders are created first; a failed mkdirs stops the export before
            // any file is opened.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                document.writeTo(stream);
            }
        } finally {
            // Runs on success and on any thrown exception, so the document's resources are
            // released either way.
            document.close();
        }
        return file;
    }
}

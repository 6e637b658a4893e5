/*
 * Stores page and view choices as plain fields. applyPageSetup and applyMargins only raise flags,
 * and applyTo later copies everything onto a jxl sheet's settings. Those two must therefore be
 * called before applyTo to have any effect.
 */
package unnamed;

import jxl.format.PageOrientation;
import jxl.format.PaperSize;

/**
 * Page and view settings of a report sheet, applied when the workbook is written.
 */
public final class SheetSettings {
    public int frozenRows;
    public boolean showGrid = true;
    public boolean landscape;
    public boolean narrowMargins;

    // Landscape, one page wide.
    public void applyPageSetup() {
        landscape = true;
    }

    public void applyMargins() {
        narrowMargins = true;
    }

    /**
     * Frozen rows and grid lines are always written, but orientation, paper, fit and margins
     * change only when their flags are set; otherwise the jxl defaults stay.
     */
    public void applyTo(jxl.SheetSettings settings) {
        settings.setVerticalFreeze(frozenRows);
        settings.setShowGridLines(showGrid);
        if (landscape) {
            settings.setOrientation(PageOrientation.LANDSCAPE);
            settings.setPaperSize(PaperSize.A4);
            settings.setFitToPages(true);
            settings.setFitWidth(1);
            settings.setFitHeight(0);
        }
        if (narrowMargins) {
            settings.setLeftMargin(0.4);
            settings.setRightMargin(0.4);
            settings.setTopMargin(0.5);
            settings.setBottomMargin(0.5);
        }
    }
}

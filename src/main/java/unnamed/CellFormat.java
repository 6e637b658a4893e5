/*
 * Gathers a report cell's style as optional parts and builds one JXL WritableCellFormat from them
 * in toFormat. Borders are stored per edge. setBorder with ALL expands to the four edges, and
 * setLineStyle swaps the line while keeping each edge's colour. The first toFormat call caches its
 * result and sets referenced, so setter calls made afterwards do not reach the returned format.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import jxl.format.Border;
import jxl.write.WritableCellFormat;
import jxl.write.WriteException;

/**
 * The style of report cells: font, display format, background, alignment and borders. flags bit
 * 0x10 wraps text. Once written the format is referenced and may no longer change.
 */
public final class CellFormat {
    public CellFont font;
    public DisplayFormat display;
    public CellColour background;
    public HorizontalAlign alignment;
    public VerticalAlign verticalAlignment;
    /**
     * Each value is a pair of BorderStyle and CellColour, in that order, which is how toFormat
     * casts them back.
     */
    public final Map<Border, Object[]> borders = new LinkedHashMap<>();
    public int flags;
    public boolean referenced;
    public boolean ready = true;
    private WritableCellFormat written;

    public CellFormat(CellFont font) {
        this.font = font;
    }

    public CellFormat(DisplayFormat display) {
        this.display = display;
    }

    public CellFormat(CellFont font, DisplayFormat display) {
        this.font = font;
        this.display = display;
    }

    /**
     * Copies the style parts but not the cached format or the referenced flag, so the copy builds
     * its own format. The border arrays are shared, but setBorder and setLineStyle replace arrays
     * instead of editing them, so border changes on one style never reach the other.
     */
    public CellFormat(CellFormat other) {
        this.font = other.font;
        this.display = other.display;
        this.background = other.background;
        this.alignment = other.alignment;
        this.verticalAlignment = other.verticalAlignment;
        this.borders.putAll(other.borders);
        this.flags = other.flags;
    }

    public void setBorder(BorderSide side, BorderStyle style, CellColour colour) {
        if (side.border == Border.ALL) {
            for (Border edge : new Border[]{Border.TOP, Border.BOTTOM, Border.LEFT, Border.RIGHT}) {
                borders.put(edge, new Object[]{style, colour});
            }
        } else {
            borders.put(side.border, new Object[]{style, colour});
        }
    }

    // Keeps every edge but draws it with the given line.
    public void setLineStyle(BorderStyle style) {
        for (Map.Entry<Border, Object[]> entry : borders.entrySet()) {
            // Only existing edges change: a style with just a TOP border still has only TOP
            // afterwards.
            entry.setValue(new Object[]{style, entry.getValue()[1]});
        }
    }

    public void setBackground(CellColour colour) {
        this.background = colour;
    }

    public void setAlignment(HorizontalAlign alignment) {
        this.alignment = alignment;
    }

    public void setVerticalAlignment(VerticalAlign alignment) {
        this.verticalAlignment = alignment;
    }

    public void failNotReady() {
        throw new IllegalStateException("Cell format is not ready");
    }

    // The workbook format for this style, built once; afterwards this style is referenced.
    public WritableCellFormat toFormat() throws WriteException {
        // Returned as is, even if fields changed since the first build.
        if (written != null) {
            return written;
        }
        WritableCellFormat format;
        // With neither font nor display set, JXL's default cell format is used.
        if (font != null && display != null) {
            format = new WritableCellFormat(font.toFont(), display.toFormat());
        } else if (display != null) {
            format = new WritableCellFormat(display.toFormat());
        } else if (font != null) {
            format = new WritableCellFormat(font.toFont());
        } else {
            format = new WritableCellFormat();
        }
        if (background != null) {
            format.setBackground(background.colour);
        }
        if (alignment != null) {
            format.setAlignment(alignment.alignment);
        }
        if (verticalAlignment != null) {
            format.setVerticalAlignment(verticalAlignment.alignment);
        }
        for (Map.Entry<Border, Object[]> entry : borders.entrySet()) {
            BorderStyle style = (BorderStyle) entry.getValue()[0];
            CellColour colour = (CellColour) entry.getValue()[1];
            format.setBorder(entry.getKey(), style.line, colour.colour);
        }
        // Wrap is set either way; bits of flags other than 0x10 are ignored here.
        format.setWrap((flags & 0x10) != 0);
        written = format;
        referenced = true;
        return format;
    }
}

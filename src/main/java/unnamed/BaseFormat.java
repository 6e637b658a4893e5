package unnamed;

import jxl.biff.IntegerHelper;

/**
 * A cell format record (XF): font and number format indexes, protection, alignment, rotation,
 * indent, the four border edges and the fill. Its 20 data bytes follow the Excel 97 layout.
 */
public class BaseFormat extends ByteBufferBase {
    /** Font 0 of every workbook. */
    public static final int DEFAULT_FONT = 0;
    /** Palette index of the window background. */
    public static final int DEFAULT_FILL = 0x40;

    public boolean readonly;
    public int font;
    public int numFormat;
    public boolean locked = true;
    public boolean hidden;
    public int protection;
    public int alignment;
    public boolean wrap;
    public int verticalAlign;
    public int rotation;
    public int indent;
    public boolean shrink;
    public int flags;
    public int border;
    public int lineStyle;
    public int pattern;
    public int fill = DEFAULT_FILL;
    public int xfIndex;
    public int bits;
    public int extra;
    public int defaultFont = DEFAULT_FONT;
    public int defaultFill = DEFAULT_FILL;
    public boolean builtIn;
    public int usage;
    /** Line style and colour of the top, bottom, left and right edges. */
    public final int[] edgeStyles = new int[4];
    public final int[] edgeColours = {Palette.DEFAULT.getValue(), Palette.DEFAULT.getValue(),
            Palette.DEFAULT.getValue(), Palette.DEFAULT.getValue()};

    public BaseFormat(BufferSource source) {
        super(source);
    }

    /** A format read from a file's XF record; it may not be changed. */
    public BaseFormat(SourceRecord record, ReadSettings settings) {
        super(BufferSource.DEFAULT);
        byte[] data = record.data;
        font = IntegerHelper.getInt(data[0], data[1]);
        numFormat = IntegerHelper.getInt(data[2], data[3]);
        protection = IntegerHelper.getInt(data[4], data[5]);
        locked = (protection & 1) != 0;
        hidden = (protection & 2) != 0;
        xfIndex = protection >> 4;
        if (settings.biff8) {
            alignment = data[6] & 7;
            wrap = (data[6] & 8) != 0;
            verticalAlign = (data[6] >> 4) & 7;
            rotation = data[7] & 0xff;
            indent = data[8] & 0xf;
            shrink = (data[8] & 0x10) != 0;
            flags = data[9] & 0xff;
            border = IntegerHelper.getInt(data[10], data[11]);
            edgeStyles[2] = border & 0xf;
            edgeStyles[3] = (border >> 4) & 0xf;
            edgeStyles[0] = (border >> 8) & 0xf;
            edgeStyles[1] = (border >> 12) & 0xf;
            bits = IntegerHelper.getInt(data[12], data[13], data[14], data[15]);
            edgeColours[2] = bits & 0x7f;
            edgeColours[3] = (bits >> 7) & 0x7f;
            edgeColours[0] = (bits >> 16) & 0x7f;
            edgeColours[1] = (bits >> 23) & 0x7f;
            pattern = (data[17] >> 2) & 0x3f;
            fill = IntegerHelper.getInt(data[18], data[19]) & 0x7f;
        }
        readonly = true;
    }

    /** Sets one edge (FileChecks TOP, BOTTOM, LEFT or RIGHT) to a colour and line style. */
    public final void applyEdge(FileChecks edge, Palette colour, Style style) {
        int i = edge.kind - 2;
        edgeStyles[i] = style.getValue();
        edgeColours[i] = colour.getValue();
    }

    @Override
    public byte[] getBytes() {
        byte[] data = new byte[20];
        IntegerHelper.getTwoBytes(font, data, 0);
        IntegerHelper.getTwoBytes(numFormat, data, 2);
        IntegerHelper.getTwoBytes((locked ? 1 : 0) | (hidden ? 2 : 0) | (xfIndex << 4), data, 4);
        data[6] = (byte) (alignment | (wrap ? 8 : 0) | (verticalAlign << 4));
        data[7] = (byte) rotation;
        data[8] = (byte) (indent | (shrink ? 0x10 : 0));
        data[9] = (byte) flags;
        IntegerHelper.getTwoBytes(edgeStyles[2] | edgeStyles[3] << 4 | edgeStyles[0] << 8 | edgeStyles[1] << 12, data, 10);
        IntegerHelper.getFourBytes(edgeColours[2] | edgeColours[3] << 7 | edgeColours[0] << 16 | edgeColours[1] << 23, data, 12);
        data[17] = (byte) (pattern << 2);
        IntegerHelper.getTwoBytes(fill | defaultFill << 7, data, 18);
        return data;
    }
}

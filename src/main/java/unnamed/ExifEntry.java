package unnamed;

import java.nio.ByteOrder;

/**
 * One EXIF attribute value, as text.
 */
public final class ExifEntry {
    public final String value;

    public ExifEntry(String value) {
        this.value = value;
    }

    /** The value as an integer; throws NumberFormatException when it is not one. */
    public int getIntValue(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}

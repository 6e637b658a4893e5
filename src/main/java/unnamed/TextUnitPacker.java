package unnamed;

/** Packs a text size: the unit in the high bits and the value's float bits in the low 32. */
public final class TextUnitPacker {
    private TextUnitPacker() {
    }

    public static long pack(long unitType, float value) {
        return unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}

/*
 * Packs a text size into one long: the low 32 bits hold float bits, and bits 32 to 39 index the
 * three-entry unit table b. Static helpers decode a packed value, and the wrapper class hands
 * equality, hashing and text to them. For v = 0x141800000 the index is 1, the value is 16.0 and d
 * returns 16.0.sp.
 */
package unnamed;

public final class TextUnit
{
    public static final UnitType[] b;
    public static final long c;

    static
    {
        b = new UnitType[] { new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L) };
        c = MiscUtils.packFloatBits(0L, Float.NaN);
    }

    public final long a;

    public TextUnit(long v)
    {
        this.a = v;
    }

    public static final boolean a(long first, long second)
    {
        return first == second;
    }

    public static final long b(long v)
    {
        // The masked byte must be 0, 1 or 2, because b has only three entries.
        return b[(int)((v & 0xff00000000L) >>> 32)].value;
    }

    public static final float c(long v)
    {
        return Float.intBitsToFloat((int)(v & 0xffffffffL));
    }

    public static String d(long v)
    {
        long unitType = b(v);

        if (UnitType.sameRaw(unitType, 0L))
        {
            return "Unspecified";
        }
        else if (UnitType.sameRaw(unitType, 4294967296L))
        {
            return c(v) + ".sp";
        }
        else if (UnitType.sameRaw(unitType, 8589934592L))
        {
            return c(v) + ".em";
        }
        else
        {
            return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof TextUnit)
        {
            return this.a == ((TextUnit) other).a;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString()
    {
        return d(this.a);
    }
}

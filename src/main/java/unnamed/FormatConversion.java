package unnamed;

/**
 * The printf conversion chars (obfuscated name); a is the char.
 */
public enum FormatConversion {
    CHAR('c'),
    DECIMAL('d'),
    UNSIGNED_OCTAL('o'),
    HEX('x'),
    FLOAT('f'),
    EXPONENT('e'),
    GENERAL('g'),
    EXPONENT_HEX('a'),
    STRING('s'),
    BOOLEAN('b');

    public final int a;

    FormatConversion(char c) {
        this.a = c;
    }
}

package unnamed;

/**
 * The chart colours in five sets of five (reds, blues, greens, oranges, purples and greys); each
 * group is the same set under the name the palette builder uses.
 */
public final class ColorPalette {
    public static final int[] firstSet = {0xFFE53935, 0xFFD81B60, 0xFFF06292, 0xFFC62828, 0xFFFF8A80};
    public static final int[] secondSet = {0xFF1E88E5, 0xFF3949AB, 0xFF039BE5, 0xFF64B5F6, 0xFF1565C0};
    public static final int[] thirdSet = {0xFF43A047, 0xFF7CB342, 0xFF00897B, 0xFF81C784, 0xFF2E7D32};
    public static final int[] fourthSet = {0xFFFB8C00, 0xFFFDD835, 0xFFFFB300, 0xFFF4511E, 0xFFFFD54F};
    public static final int[] fifthSet = {0xFF8E24AA, 0xFF5E35B1, 0xFF00ACC1, 0xFF6D4C41, 0xFF546E7A};
    public static final int[] firstGroup = firstSet;
    public static final int[] secondGroup = secondSet;
    public static final int[] thirdGroup = thirdSet;
    public static final int[] fourthGroup = fourthSet;
    public static final int[] fifthGroup = fifthSet;

    private ColorPalette() {
    }
}

/*
 * Tests four position comparisons against four 3-bit groups of flags. It returns false as soon as
 * a group is non-zero but lacks the bit for the actual comparison.
 */
package unnamed;

public final class GravityMatcher {
    public int flags;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final boolean matchesAlignment() {
        int horizontalMask = flags & 7;
        if (horizontalMask != 0) {
            // Each comparison gives 1 for greater, 2 for equal and 4 for less, and that bit is
            // shifted into its group. For example, flags 2 with right equal to left passes, while
            // right 6 and left 5 gives 1 and fails.
            int horizontalInt = (right > left) ? 1 : (right == left) ? 2 : 4;
            if ((horizontalMask & horizontalInt) == 0) {
                return false;
            }
        }

        int verticalMask = flags & 112;
        if (verticalMask != 0) {
            int verticalInt = (right > top) ? 1 : (right == top) ? 2 : 4;
            if ((verticalMask & (verticalInt << 4)) == 0) {
                return false;
            }
        }

        int horizontalMask2 = flags & 1792;
        if (horizontalMask2 != 0) {
            int horizontalInt2 = (bottom > left) ? 1 : (bottom == left) ? 2 : 4;
            if ((horizontalMask2 & (horizontalInt2 << 8)) == 0) {
                return false;
            }
        }

        int verticalMask2 = flags & 28672;
        if (verticalMask2 != 0) {
            int verticalInt2 = (bottom > top) ? 1 : (bottom == top) ? 2 : 4;
            if ((verticalMask2 & (verticalInt2 << 12)) == 0) {
                return false;
            }
        }

        return true;
    }
}

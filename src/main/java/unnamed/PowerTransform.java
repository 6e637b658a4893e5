/*
 * Maps a number to its exponent-th root (mode 0) or its exponent-th power (any other mode),
 * clamping negatives to zero first.
 */
package unnamed;

public final class PowerTransform implements DoubleMapper {

    public final int mode;
    public final double exponent;

    public PowerTransform(int mode, double exponent) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double transform(double num) {
        switch(this.mode) {
            case 0:
                if (num < 0.0) {
                    num = 0.0;
                }

                // With exponent 2, 9 gives 3 here and 3 gives 9 below; -4 becomes 0 in both.
                num = Math.pow(num, 1.0 / this.exponent);
                break;

            default:
                if (num < 0.0) {
                    num = 0.0;
                }

                num = Math.pow(num, this.exponent);
                break;
        }

        return num;
    }

}

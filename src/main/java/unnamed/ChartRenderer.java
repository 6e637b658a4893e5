package unnamed;

/**
 * Draws slice values as percentages with one decimal, "12.5 %" (as MPAndroidChart's
 * PercentFormatter).
 */
public final class ChartRenderer extends ValueFormatter {
    public ChartRenderer() {
        super(1);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}

/*
 * Adapts FileUtils.weighted to a two-argument callback, passing the measurement, the stored
 * weights and the float value, with the boolean argument chosen by kind.
 */
package unnamed;

public final class WeightedFloatFunction implements ValueConsumer {
    public final int kind;
    public final Weight[] weights;

    public WeightedFloatFunction(Weight[] weights, int kind)
    {
        this.kind = kind;
        this.weights = weights;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Weight[] weights = this.weights;
        Measurement measurement = (Measurement) p1;
        Float value = (Float) p2;
        float electricCurrent;
        // Kind 0 passes false and any other kind passes true; the float result is boxed on return.
        switch (kind) {
            case 0:
            {
                electricCurrent = FileUtils.weighted(measurement,false,weights,value);
                break;
            }
            default:
            {
                electricCurrent = FileUtils.weighted(measurement,true,weights,value);
                break;
            }
        }

        return electricCurrent;
    }
}

/*
 * Two shared transforms chosen by type. Type 0 takes a ResetTarget and returns Unit, and any other
 * type turns an Integer into a LongValue.
 */
package unnamed;

public final class ValueTransform implements Invokable {
    public static final ValueTransform RESET_TRANSFORM = new ValueTransform(0);

    public static final ValueTransform TO_LONG_TRANSFORM = new ValueTransform(1);
    public final int type;

    public ValueTransform(int n) {
        this.type = n;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj;
        switch (this.type) {
            case 0: {
                ResetTarget resetTarget = (ResetTarget)object;
                return Unit.INSTANCE;
            }
            default:
                // Boolean.FALSE gives a LongValue holding LongValue.DEFAULT. Any other input has
                // to be an Integer, or the cast throws ClassCastException.
                if (ObjectUtils.isEqual(object, Boolean.FALSE)) {
                    long defaultValue = LongValue.DEFAULT;
                    obj = new LongValue(defaultValue);
                } else {
                    obj = new LongValue(
                            EdgeToEdgeHelper.toLong(
                                    (Integer) object));
                }
                return obj;
        }
    }
}

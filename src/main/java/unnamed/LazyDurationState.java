/*
 * Duration source that builds its state lazily from an initializer on the first read. loadingFlag
 * starts as false.
 */
package unnamed;

public final class LazyDurationState implements DurationSource {
    public MutableState valueState;
    public Supplier2 initializer;
    public final MutableState loadingFlag = StateFactory.create(false);

    public final long getValue() {
        // On the first read the initializer runs once; if it is absent or returns null,
        // DurationValue.DEFAULT is used. The initializer is then dropped, so later reads only use
        // the stored state.
        if (valueState == null) {
            Supplier2 init = initializer;
            DurationValue durationValue;
            if (init != null && (durationValue = (DurationValue) init.invoke()) != null) {
            } else {
                durationValue = DurationValue.DEFAULT;
            }
            valueState = StateFactory.create(durationValue);
            initializer = null;
        }
        MutableState state = valueState;
        // getClass() makes a null state throw here rather than when its value is read.
        state.getClass();
        return ((DurationValue) state.getValue()).value;
    }

}

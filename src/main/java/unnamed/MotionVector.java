package unnamed;

/**
 * An animation vector (a Timeline) read and written by index: get, set and newVector are
 * getComponent, setComponent and newZeroVector.
 */
public abstract class MotionVector extends Timeline {
    public final float get(int index) {
        return getComponent(index);
    }

    public final void set(int index, float value) {
        setComponent(index, value);
    }

    public final MotionVector newVector() {
        return (MotionVector) newZeroVector();
    }
}

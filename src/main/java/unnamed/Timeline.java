package unnamed;

/** An animation vector: a fixed number of float components. */
public abstract class Timeline {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract Timeline newZeroVector();

    public abstract void reset();

    public abstract void setComponent(int index, float value);
}

package unnamed;

/**
 * An object a Pool can hand out again (MPAndroidChart's ObjectPool.Poolable): newInstance makes a
 * fresh one of the same kind.
 */
public abstract class Poolable {
    public abstract Poolable newInstance();
}

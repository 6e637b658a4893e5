package unnamed;

/**
 * The scope a drawing cache is built in: the parameters of the node it draws (a), their density,
 * and b, which sets what the cache draws.
 */
public final class CacheDrawScope implements ScreenDensity {
    public final Params a;
    public DrawResult result;

    public CacheDrawScope(Params params) {
        this.a = params;
    }

    @Override
    public float a() {
        return a.getDensity().a();
    }

    @Override
    public float A() {
        return a.getDensity().A();
    }

    /** Keeps the block as the cached drawing and returns it. */
    public DrawResult b(Object block) {
        result = new DrawResult(block);
        return result;
    }

    /** The size, layout direction and density of the drawing node. */
    public interface Params {
        long c();

        LayoutDirection2 getLayoutDirection();

        ScreenDensity getDensity();
    }
}

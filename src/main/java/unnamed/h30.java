package unnamed;

/**
 * The scope a drawing cache is built in: the parameters of the node it draws (a), their density,
 * and b, which sets what the cache draws.
 */
public final class h30 implements dt0 {
    public final Params a;
    public wh3 result;

    public h30(Params params) {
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
    public wh3 b(Object block) {
        result = new wh3(block);
        return result;
    }

    /** The size, layout direction and density of the drawing node. */
    public interface Params {
        long c();

        y72 getLayoutDirection();

        dt0 getDensity();
    }
}

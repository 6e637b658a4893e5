package unnamed;

/** A placement block picked by kind; kind 10 belongs to a layout with no children, so it places nothing. */
public final class PlacementBlock implements Invokable {
    public final int kind;

    public PlacementBlock(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return NoValue.a;
    }
}

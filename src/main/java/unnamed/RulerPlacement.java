package unnamed;

/** Places one measured child at the origin of the placement scope. */
public final class RulerPlacement implements Invokable {
    public final IntSize child;
    public final int kind;

    public RulerPlacement(IntSize child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope.place((PlacementScope) scope, child, 0, 0);
        return NoValue.a;
    }
}

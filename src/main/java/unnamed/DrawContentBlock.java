package unnamed;

/** Draw blocks picked by kind; kind 9 draws the content alone. */
public final class DrawContentBlock implements Invokable {
    public final int a;

    public DrawContentBlock(int kind, byte unused) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawScope2) scope).flush();
        return NoValue.a;
    }
}

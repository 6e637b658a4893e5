package unnamed;

/**
 * Callbacks picked by kind. Kind 6 ends the sending of a backup by e-mail: it closes the progress
 * dialog c and tells the fragment's callback b whether the mail was handed on.
 */
public final class y6 implements Invokable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public y6(Object fragment, Object callback, Object dialog, int kind) {
        this.a = fragment;
        this.b = callback;
        this.c = dialog;
        this.d = kind;
    }

    @Override
    public final Object invoke(Object result) {
        ((tu0) c).dismissAllowingStateLoss();
        ((gv) b).a(Boolean.TRUE.equals(result));
        return zb4.a;
    }
}

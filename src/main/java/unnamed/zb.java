package unnamed;

/**
 * A small value of kind a: built with kind 10 it is a consent request builder whose b holds the
 * accepted sync id; B is the kind of a symmetric key's material.
 */
public final class zb {
    public static final zb B = new zb(1);

    public final int a;
    public String b;

    public zb(int kind) {
        this.a = kind;
    }
}

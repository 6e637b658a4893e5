package unnamed;

/** A subscription made by an effect, of kind 0 (a child collector of a parent) or 1 (an emitter of a collector). */
public final class Subscription {
    public final Object owner;
    public final Object member;
    public final int kind;

    public Subscription(Object owner, Object member, int kind) {
        this.owner = owner;
        this.member = member;
        this.kind = kind;
    }
}

package unnamed;

/** A consent request: a is its consent sync id, or null. */
public class qm {
    public final String a;

    public qm(String syncId) {
        this.a = syncId;
    }
}

package unnamed;

/** A consent request: a is its consent sync id, or null. */
public class ConsentSyncIdRequest {
    public final String a;

    public ConsentSyncIdRequest(String syncId) {
        this.a = syncId;
    }
}

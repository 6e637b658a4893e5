package unnamed;

/** A view that can be asked to dispatch its pending work. */
public interface ViewCallback {
    void dispatch();
}

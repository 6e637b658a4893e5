package unnamed;

/** Receives a JSON answer of a request. */
public interface JsonResponseListener {
}

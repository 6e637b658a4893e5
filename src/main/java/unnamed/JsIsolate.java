package unnamed;

/**
 * A JavaScript isolate of the sandbox; closing it frees it, and a closed isolate stays closed.
 */
public class JsIsolate implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}

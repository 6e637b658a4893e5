package unnamed;

/** Receives the main-thread dispatcher once it is available. */
public interface DispatcherReceiver {
    void receive(MainCoroutineDispatcher dispatcher);
}

package unnamed;

/** Told when a derived state starts and ends computing, so that it can track the reads in between. */
public interface ScopeObserver {
    void onEnter();

    void onExit();
}

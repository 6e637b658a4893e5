package unnamed;

/** How a coroutine starts (the names match kotlinx.coroutines.CoroutineStart). */
public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}

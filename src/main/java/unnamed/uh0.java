package unnamed;

/** How a coroutine starts (the names match kotlinx.coroutines.CoroutineStart). */
public enum uh0 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}

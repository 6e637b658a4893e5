package unnamed;

/** Told when a bound service is connected or lost. */
public interface ServiceListener {
}

package unnamed;

/** A future that threads can wait for and listeners can be added to. */
public class Waiter extends Slot {
}

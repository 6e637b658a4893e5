package unnamed;

/** The data a queued task works on. */
public class Payload {
}

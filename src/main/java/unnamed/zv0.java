package unnamed;

/** The scope a value callback is built in. */
public interface zv0 {
}
